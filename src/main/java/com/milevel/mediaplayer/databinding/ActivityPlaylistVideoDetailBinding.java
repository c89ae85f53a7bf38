/*
 * Holds typed references to the views of the activity_playlist_video_detail layout. Both inflate
 * methods build the view tree and then call bind; callers that already have an inflated root can
 * call bind directly. bind looks up twelve child views by ID in a fixed order and passes them,
 * with the root, to the private constructor. An instance is created only once every lookup
 * succeeds, so each public field is non-null afterwards. Otherwise bind throws a
 * NullPointerException that names the first ID it could not find.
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

public final class ActivityPlaylistVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it receives to ConstraintLayout once all lookups
   * succeed, so binding a root of another type throws ClassCastException.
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
   * Private, so bind is the only way to build an instance, and no field can hold a view whose
   * lookup failed.
   */
  private ActivityPlaylistVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adsBanner, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPlay, @NonNull RecyclerView rcvVideo,
      @NonNull AppCompatTextView tvAddVideo, @NonNull AppCompatTextView tvRandomPlay,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewMask) {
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
   * Returns the same view object that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root element are not applied,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPlaylistVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout parameters for the
    // root, then attaches by hand only when asked. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_playlist_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistVideoDetailBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when the block is left early it still holds the ID that
    // just failed. The label lets every failure share the one error path after the block.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. If ads_banner and
      // container exist but iv_back does not, the block exits with id set to R.id.iv_back.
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

      // Reached only after all twelve lookups returned non-null. The locals are scoped to the
      // labeled block, which is why the constructor is called inside it.
      return new ActivityPlaylistVideoDetailBinding((ConstraintLayout) rootView, adsBanner,
          container, ivBack, ivBanner, ivEmpty, ivMore, ivPlay, rcvVideo, tvAddVideo, tvRandomPlay,
          tvTitle, viewMask);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so for the example
    // above the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
