/*
 * Holds typed references to the views of the activity_playlist_video_detail layout so callers can
 * reach them without repeated id lookups. Callers either use an inflate overload, which inflates
 * the layout and passes the new root to bind, or call bind on a tree they already inflated. bind
 * looks up twelve required views by id in a fixed order and builds an instance only when every one
 * is found; otherwise it throws. An instance holds nothing but these final references.
 */
package vn.com.oblenex.lite.databinding;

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

import vn.com.oblenex.lite.R;

public final class ActivityPlaylistVideoDetailBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View adsBanner;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final RecyclerView rcvVideo;

    @NonNull
    public final AppCompatTextView tvAddVideo;

    @NonNull
    public final AppCompatTextView tvRandomPlay;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewMask;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityPlaylistVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View adsBanner,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPlay,
            @NonNull RecyclerView rcvVideo, @NonNull AppCompatTextView tvAddVideo,
            @NonNull AppCompatTextView tvRandomPlay, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewMask) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.container = container;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.rcvVideo = rcvVideo;
        this.tvAddVideo = tvAddVideo;
        this.tvRandomPlay = tvRandomPlay;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaylistVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and stays detached; the
        // caller must attach it, for example by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaylistVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the parent only
        // supplies layout params and inflate returns the layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_playlist_video_detail, parent, false);
        // attachToParent true requires a non-null parent, since the root is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaylistVideoDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so the order of these steps decides what gets
            // reported. For example, if iv_more is absent, the five lookups from ads_banner to
            // iv_empty succeed, id becomes R.id.iv_more, the break fires and the last six views
            // are never searched.
            id = R.id.ads_banner;
            // ViewBindings.findChildViewById searches the root's descendants rather than the root
            // itself, and returns null when no view has the id.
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

            id = R.id.iv_banner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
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

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rcv_video;
            RecyclerView rcvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rcvVideo == null) {
                break missingId;
            }

            id = R.id.tv_add_video;
            AppCompatTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddVideo == null) {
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

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // exception.
            return new ActivityPlaylistVideoDetailBinding((ConstraintLayout) rootView, adsBanner,
                    container, ivBack, ivBanner, ivEmpty, ivMore, ivPlay, rcvVideo, tvAddVideo,
                    tvRandomPlay, tvTitle, viewMask);
        }
        // The message carries the full resource name, e.g. "vn.com.oblenex.lite:id/rcv_video". Only
        // the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Control reaches this point only through a break, because the one path through the block
        // that does not break ends in a return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
