/*
 * Gives typed access to the views of the activity_play_video_youtube layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called on its own for a tree that is already inflated. It finds every
 * required descendant by id in a fixed order and passes them all to the private constructor. Each
 * field is assigned once, and none is null, because bind throws rather than build a partial
 * binding when a view is missing.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * An instance is tied to the single view tree passed to bind, and each field points at a view
 * inside that tree.
 */
public final class ActivityPlayVideoYoutubeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which fulfils the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind fills it by casting the root itself, not by an id
     * lookup, so no missing-id check covers it.
     */
    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ConstraintLayout ctrMask;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCc;

    @NonNull
    public final AppCompatImageView ivFullscreen;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivNext2;

    @NonNull
    public final AppCompatImageView ivPlayInPicture;

    @NonNull
    public final AppCompatImageView ivPlayList;

    @NonNull
    public final AppCompatImageView ivPlayList2;

    @NonNull
    public final AppCompatImageView ivPlayPause;

    @NonNull
    public final AppCompatImageView ivPlayPause2;

    @NonNull
    public final AppCompatImageView ivPrevious;

    @NonNull
    public final AppCompatImageView ivPrevious2;

    @NonNull
    public final AppCompatImageView ivRandomPlay;

    @NonNull
    public final AppCompatImageView ivRandomPlay2;

    /**
     * Only the reference is held here; range, progress and listeners are left to the code that
     * uses this binding.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvMax;

    @NonNull
    public final AppCompatTextView tvMin;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewClick;

    /**
     * Its class comes from the third-party player library imported above. It is found by id
     * youtube_player_view and is the last lookup in bind.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * constructor just stores them in parameter order.
     */
    private ActivityPlayVideoYoutubeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container1, @NonNull ConstraintLayout ctrMask,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCc,
            @NonNull AppCompatImageView ivFullscreen, @NonNull AppCompatImageView ivLock,
            @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivNext2,
            @NonNull AppCompatImageView ivPlayInPicture, @NonNull AppCompatImageView ivPlayList,
            @NonNull AppCompatImageView ivPlayList2, @NonNull AppCompatImageView ivPlayPause,
            @NonNull AppCompatImageView ivPlayPause2, @NonNull AppCompatImageView ivPrevious,
            @NonNull AppCompatImageView ivPrevious2, @NonNull AppCompatImageView ivRandomPlay,
            @NonNull AppCompatImageView ivRandomPlay2, @NonNull SeekBar seekbar,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMax,
            @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewClick, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.container1 = container1;
        this.ctrMask = ctrMask;
        this.ivBack = ivBack;
        this.ivCc = ivCc;
        this.ivFullscreen = ivFullscreen;
        this.ivLock = ivLock;
        this.ivNext = ivNext;
        this.ivNext2 = ivNext2;
        this.ivPlayInPicture = ivPlayInPicture;
        this.ivPlayList = ivPlayList;
        this.ivPlayList2 = ivPlayList2;
        this.ivPlayPause = ivPlayPause;
        this.ivPlayPause2 = ivPlayPause2;
        this.ivPrevious = ivPrevious;
        this.ivPrevious2 = ivPrevious2;
        this.ivRandomPlay = ivRandomPlay;
        this.ivRandomPlay2 = ivRandomPlay2;
        this.seekbar = seekbar;
        this.tvDescription = tvDescription;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvTitle = tvTitle;
        this.viewClick = viewClick;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Returns the root to hand to setContentView or a parent container; here it is the same object
     * as container1.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it, for example with setContentView.
     */
    @NonNull
    public static ActivityPlayVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it with
     * addView. When it is false, parent may be null and only guides the root's layout params.
     */
    @NonNull
    public static ActivityPlayVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, so bind
        // always receives the root; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_play_video_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a tree from any source, as long as the root is a ConstraintLayout and every id below
     * exists among its descendants with a compatible class.
     */
    @NonNull
    public static ActivityPlayVideoYoutubeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException before a missing-id message could be built.
            ConstraintLayout container1 = (ConstraintLayout) rootView;

            // id is updated before each lookup so that, on break, it holds the id that failed. For
            // example, if ctr_mask and iv_back are found but iv_cc is not, id equals R.id.iv_cc
            // when the block exits, and later ids are never checked.
            id = R.id.ctr_mask;
            // findChildViewById infers its return type from the assignment. A view with this id
            // but an incompatible class fails with ClassCastException instead of returning null.
            ConstraintLayout ctrMask = ViewBindings.findChildViewById(rootView, id);
            if (ctrMask == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cc;
            AppCompatImageView ivCc = ViewBindings.findChildViewById(rootView, id);
            if (ivCc == null) {
                break missingId;
            }

            id = R.id.iv_fullscreen;
            AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_next_2;
            AppCompatImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext2 == null) {
                break missingId;
            }

            id = R.id.iv_play_in_picture;
            AppCompatImageView ivPlayInPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayInPicture == null) {
                break missingId;
            }

            id = R.id.iv_play_list;
            AppCompatImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayList == null) {
                break missingId;
            }

            id = R.id.iv_play_list_2;
            AppCompatImageView ivPlayList2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayList2 == null) {
                break missingId;
            }

            id = R.id.iv_play_pause;
            AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_play_pause_2;
            AppCompatImageView ivPlayPause2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause2 == null) {
                break missingId;
            }

            id = R.id.iv_previous;
            AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.iv_previous_2;
            AppCompatImageView ivPrevious2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious2 == null) {
                break missingId;
            }

            id = R.id.iv_random_play;
            AppCompatImageView ivRandomPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivRandomPlay == null) {
                break missingId;
            }

            id = R.id.iv_random_play_2;
            AppCompatImageView ivRandomPlay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRandomPlay2 == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_max;
            AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_min;
            AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_click;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed; the root cast here and container1 refer
            // to the same object.
            return new ActivityPlayVideoYoutubeBinding((ConstraintLayout) rootView, container1,
                    ctrMask, ivBack, ivCc, ivFullscreen, ivLock, ivNext, ivNext2, ivPlayInPicture,
                    ivPlayList, ivPlayList2, ivPlayPause, ivPlayPause2, ivPrevious, ivPrevious2,
                    ivRandomPlay, ivRandomPlay2, seekbar, tvDescription, tvMax, tvMin, tvTitle,
                    viewClick, youtubePlayerView);
        }
        // getResourceName turns the numeric id into its full resource name, ending in id/ and the
        // entry name, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what keeps every field of a returned binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
