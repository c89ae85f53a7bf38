/*
 * Gives typed access to the views of the activity_playlist_photo_detail layout. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind resolves ten
 * required children by id in a fixed order and constructs the binding only when all ten are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActivityPlaylistPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under ads_banner is accepted.
   */
  @NonNull
  public final View adsBanner;

  @NonNull
  public final AppCompatImageView btnAddImage;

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
  public final RecyclerView rcvPhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Also a plain View, so its concrete class is not checked by bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so only bind creates instances, and only after all ten lookups succeed.
   */
  private ActivityPlaylistPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adsBanner, @NonNull AppCompatImageView btnAddImage,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivMore, @NonNull RecyclerView rcvPhoto,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnAddImage = btnAddImage;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
    this.rcvPhoto = rcvPhoto;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  /**
   * Returns the layout's top ConstraintLayout, which is not the child held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_playlist_photo_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistPhotoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // The id is written before each lookup, so a break leaves it pointing at the failed view. The
    // root is cast only at the return, after every child has been found.
    missingId: {
      id = R.id.ads_banner;
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      AppCompatImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      // A child with the id container, not the root itself. Both must exist for the binding to
      // build.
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

      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of ten lookups. Passing it means every field can be filled non-null.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once all
      // ten children were found.
      return new ActivityPlaylistPhotoDetailBinding((ConstraintLayout) rootView, adsBanner,
          btnAddImage, container, ivBack, ivBanner, ivEmpty, ivMore, rcvPhoto, tvTitle, viewMask);
    }
    // This point is reached only through a break. For example, a missing rcv_photo gives "Missing
    // required view with ID: vn.com.oblenex.lite:id/rcv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
