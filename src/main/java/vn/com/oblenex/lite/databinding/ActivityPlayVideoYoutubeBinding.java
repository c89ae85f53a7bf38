/*
 * Gives typed access to the views of the activity_play_video_youtube layout, so screen code uses
 * fields instead of repeated id lookups. Each inflate overload builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * every required child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws an error naming the first id it could not find. The root must be a
 * ConstraintLayout, and container1 holds that same root object rather than a separate child.
 */
package vn.com.oblenex.lite.databinding;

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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import vn.com.oblenex.lite.R;

public final class ActivityPlayVideoYoutubeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers reach the root through the ViewBinding
   * interface. It is the same object as container1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so anything done to it acts on
   * the whole root layout.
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

  /**
   * Read from its own id iv_next_2, separate from ivNext. The layout must contain both views, or
   * bind fails.
   */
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

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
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
   * Returns the top view of the inflated tree, which is the same object held in container1.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build the root's layout params from, and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityPlayVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the add
    // happens in the next step. The binding is built on the layout's root, not on the parent.
    View root = inflater.inflate(R.layout.activity_play_video_youtube, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as it comes from this layout.
   */
  @NonNull
  public static ActivityPlayVideoYoutubeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error below.
      ConstraintLayout container1 = (ConstraintLayout) rootView;

      // The id is set before each lookup so that a break leaves it naming the view not found. For
      // example, if iv_cc is absent, ctrMask and ivBack are found, id then holds R.id.iv_cc, and
      // the lookup returns null.
      id = R.id.ctr_mask;
      // The view type is inferred from the variable, so a view of another class under this id
      // fails at the assignment with ClassCastException, not with the missing-view error.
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

      // This is the last of 23 lookups. Reaching the return means every one returned a view.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as container1.
      return new ActivityPlayVideoYoutubeBinding((ConstraintLayout) rootView, container1, ctrMask,
          ivBack, ivCc, ivFullscreen, ivLock, ivNext, ivNext2, ivPlayInPicture, ivPlayList,
          ivPlayList2, ivPlayPause, ivPlayPause2, ivPrevious, ivPrevious2, ivRandomPlay,
          ivRandomPlay2, seekbar, tvDescription, tvMax, tvMin, tvTitle, viewClick, youtubePlayerView);
    }
    // This point is reached only through a break. getResourceName gives the full
    // "package:type/entry" form, so a missing iv_cc produces the message "Missing required view
    // with ID: vn.com.oblenex.lite:id/iv_cc".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
