/*
 * Holds typed references to the image-detail screen's views, including a ZoomImageView from the
 * otaliastudios zoom library for the photo. inflate builds R.layout.activity_image_detail and
 * passes the root to bind, which casts the root to ConstraintLayout and then finds five children
 * by id before calling the private constructor. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomImageView;

import vn.com.oblenex.lite.R;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgLike;

  @NonNull
  public final AppCompatImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Declared as ZoomImageView; the view under iv_photo must be that class or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ZoomImageView ivPhoto;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBgLike, @NonNull AppCompatImageView ivHeart,
      @NonNull AppCompatImageView ivMore, @NonNull ZoomImageView ivPhoto) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBgLike = ivBgLike;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type fails first, with
      // ClassCastException rather than the message below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_like;
      AppCompatImageView ivBgLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLike == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ZoomImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ActivityImageDetailBinding((ConstraintLayout) rootView, container, ivBack, ivBgLike,
          ivHeart, ivMore, ivPhoto);
    }
    // Reached only through a break, with id holding the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
