/*
 * Turns the fragment_image layout into typed view references. inflate creates the tree and hands
 * the root to bind. bind looks up six required children in a fixed order and keeps them, with the
 * ConstraintLayout root, in final fields. The child under ln_permission is an included layout and
 * is wrapped in a LayoutNotiPermissionImageBinding. The first ID that is not found stops bind and
 * is named in a NullPointerException. The audio layout's binding uses several of the same IDs, but
 * each search covers only its own root.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout under ln_permission; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNotiPermissionImageBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and positional; the argument order in bind's return must match this parameter list.
   */
  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionImageBinding lnPermission, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvLiked,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAlbum = tvAlbum;
    this.tvAll = tvAll;
    this.tvLiked = tvLiked;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that a parent only provides layout params; attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. A failed lookup breaks out with that ID still set;
      // if tv_liked is missing, tv_liked is the name reported.
      id = R.id.ln_permission;
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      // The include is null-checked as a plain View before its own binding is built, and that
      // binding validates the views inside it.
      LayoutNotiPermissionImageBinding binding_lnPermission = LayoutNotiPermissionImageBinding.bind(lnPermission);

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      AppCompatTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Four AppCompatTextViews pass by position, so reordering them would compile but swap the
      // fields.
      return new FragmentImageBinding((ConstraintLayout) rootView, binding_lnPermission, tvAlbum,
          tvAll, tvLiked, tvTitle, viewPager);
    }
    // Resolves the integer ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
