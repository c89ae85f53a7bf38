/*
 * Holds typed references to the 13 child views of the activity_play_video layout, including an
 * ExoPlayer PlayerView, a SeekBar and the image and text views around them. inflate leads to bind,
 * which looks the views up in a fixed order and either builds a fully populated instance or
 * throws, naming the first id it cannot find. getRoot returns the root ConstraintLayout.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, unlike the container in the main layout, so the view carrying
   * R.id.container in this layout must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCc;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivRotate;

  /**
   * Declared as ConstraintLayout, so the view with id ln_bottom must be one; a view of any other
   * class fails its cast in bind.
   */
  @NonNull
  public final ConstraintLayout lnBottom;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only caller, and it runs only once all 13 lookups have returned
   * non-null views.
   */
  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCc, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivRotate, @NonNull ConstraintLayout lnBottom,
      @NonNull PlayerView playerView, @NonNull SeekBar seekbar, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivCc = ivCc;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivRotate = ivRotate;
    this.lnBottom = lnBottom;
    this.playerView = playerView;
    this.seekbar = seekbar;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root rather than parent.
    // attachToParent true needs a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, and id is assigned
    // before each lookup so it still names the view that was missing. The order of the lookups
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      ConstraintLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is some
      // other class, even when every child was found.
      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, container, ivBack, ivCc,
          ivNext, ivPlayPause, ivPrevious, ivRotate, lnBottom, playerView, seekbar, tvMax, tvMin,
          tvName);
    }
    // Only reached after a break, so the message carries the full resource name of the first
    // unfound view, for example com.milevel.mediaplayer:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
