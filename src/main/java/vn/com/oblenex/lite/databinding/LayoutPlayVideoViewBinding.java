/*
 * Binds the views of the play-video layout to typed fields, so callers reach each control without
 * doing their own lookups. Both inflate overloads end in bind. bind finds every required child by
 * id in a fixed order and stops at the first absent one with an exception that names it. A binding
 * therefore exists only when all twenty-five looked-up children were found and the root is a
 * PlayerScreenMotionLayout, so every public field stays non-null for the binding's lifetime. The
 * root object serves both as getRoot() and as mainContainer.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.widget.PlayerScreenMotionLayout;

/**
 * Instances are immutable holders, and the private constructor makes bind the only way to obtain
 * one.
 */
public final class LayoutPlayVideoViewBinding implements ViewBinding {
  @NonNull
  private final PlayerScreenMotionLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCc;

  @NonNull
  public final AppCompatImageView ivClose;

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
   * Not found by a child lookup: bind casts the root itself into this field, so it is the very
   * object getRoot() returns.
   */
  @NonNull
  public final PlayerScreenMotionLayout mainContainer;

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
  public final FrameLayout viewClick;

  @NonNull
  public final FrameLayout viewMask;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only stores references and checks nothing itself; bind calls it only after every lookup has
   * returned a non-null view.
   */
  private LayoutPlayVideoViewBinding(@NonNull PlayerScreenMotionLayout rootView,
      @NonNull FrameLayout background, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCc, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFullscreen, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivNext2,
      @NonNull AppCompatImageView ivPlayInPicture, @NonNull AppCompatImageView ivPlayList,
      @NonNull AppCompatImageView ivPlayList2, @NonNull AppCompatImageView ivPlayPause,
      @NonNull AppCompatImageView ivPlayPause2, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivPrevious2, @NonNull AppCompatImageView ivRandomPlay,
      @NonNull AppCompatImageView ivRandomPlay2,
      @NonNull PlayerScreenMotionLayout mainContainer, @NonNull SeekBar seekbar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout viewClick, @NonNull FrameLayout viewMask,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.background = background;
    this.ivBack = ivBack;
    this.ivCc = ivCc;
    this.ivClose = ivClose;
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
    this.mainContainer = mainContainer;
    this.seekbar = seekbar;
    this.tvDescription = tvDescription;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
    this.viewMask = viewMask;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public PlayerScreenMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, because inflate with attachToRoot true would return parent
    // rather than the inflated root, and bind must receive the layout root; parent is still passed
    // so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.layout_play_video_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break out of this block it still holds the
    // id that failed. Example: if background and iv_back are found but iv_cc is absent, the block
    // exits with id equal to R.id.iv_cc, and no later lookup runs.
    missingId: {
      id = R.id.background;
      // findChildViewById searches below the root and returns null instead of throwing when the id
      // is not found, which every null check in this block relies on.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast rather than looked up, so a root that is not a PlayerScreenMotionLayout
      // fails here with ClassCastException instead of the missing-view exception.
      PlayerScreenMotionLayout mainContainer = (PlayerScreenMotionLayout) rootView;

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
      FrameLayout viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_mask;
      FrameLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is passed twice, once as
      // rootView and once as mainContainer.
      return new LayoutPlayVideoViewBinding((PlayerScreenMotionLayout) rootView, background, ivBack,
          ivCc, ivClose, ivFullscreen, ivLock, ivNext, ivNext2, ivPlayInPicture, ivPlayList,
          ivPlayList2, ivPlayPause, ivPlayPause2, ivPrevious, ivPrevious2, ivRandomPlay,
          ivRandomPlay2, mainContainer, seekbar, tvDescription, tvMax, tvMin, tvTitle, viewClick,
          viewMask, youtubePlayerView);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // identifies the view; in the earlier example the message would end in id/iv_cc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
