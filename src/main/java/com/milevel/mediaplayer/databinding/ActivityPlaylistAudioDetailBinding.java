/*
 * Binds the views of the activity_playlist_audio_detail layout to typed fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up nine descendants by id and
 * constructs the binding only when all of them exist. No field here is the root itself: container
 * also comes from a descendant lookup, while the root is kept separately for getRoot.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class ActivityPlaylistAudioDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any view class carrying the ads_banner id passes the lookup; callers
     * must cast it if they need a specific type.
     */
    @NonNull
    public final View adsBanner;

    /**
     * Found as a descendant with id container, so it is a different object from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Only the reference is held; the adapter and layout manager are set by the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView rcvAudio;

    @NonNull
    public final AppCompatTextView tvAddAudio;

    @NonNull
    public final AppCompatTextView tvRandomPlay;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityPlaylistAudioDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View adsBanner, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivMore, @NonNull RecyclerView rcvAudio,
            @NonNull AppCompatTextView tvAddAudio, @NonNull AppCompatTextView tvRandomPlay,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.container = container;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.rcvAudio = rcvAudio;
        this.tvAddAudio = tvAddAudio;
        this.tvRandomPlay = tvRandomPlay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaylistAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because the root is added with addView;
     * otherwise parent may be null.
     */
    @NonNull
    public static ActivityPlaylistAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which is what bind needs;
        // attachment happens in the next step, before binding.
        View root = inflater.inflate(R.layout.activity_playlist_audio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the root to be a ConstraintLayout, but that cast happens only in the final return.
     * A missing id is therefore reported before a wrong root class would be noticed.
     */
    @NonNull
    public static ActivityPlaylistAudioDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup. If ads_banner is found but container is not, id holds
            // R.id.container at the break, and the message names that view.
            id = R.id.ads_banner;
            View adsBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsBanner == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rcv_audio;
            RecyclerView rcvAudio = ViewBindings.findChildViewById(rootView, id);
            if (rcvAudio == null) {
                break missingId;
            }

            id = R.id.tv_add_audio;
            AppCompatTextView tvAddAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAudio == null) {
                break missingId;
            }

            id = R.id.tv_random_play;
            AppCompatTextView tvRandomPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvRandomPlay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; this is the single place rootView is
            // cast.
            return new ActivityPlaylistAudioDetailBinding((ConstraintLayout) rootView, adsBanner,
                    container, ivBack, ivEmpty, ivMore, rcvAudio, tvAddAudio, tvRandomPlay,
                    tvTitle);
        }
        // The numeric id becomes its resource name so the exception text identifies which view the
        // layout lacks; the NullPointerException keeps a half-filled binding from ever being
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
