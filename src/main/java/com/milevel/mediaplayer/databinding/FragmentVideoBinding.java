/*
 * Binds the fragment_video layout, exposing four text views, a ViewPager and the ConstraintLayout
 * root. For the ln_permission subtree it holds a nested LayoutNotiPermissionVideoBinding rather
 * than a plain view. Inflation and external binding both pass through bind, which finds each view
 * by id and builds the object only after all six lookups succeed. If one view is absent, bind
 * throws a NullPointerException naming that id.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNotiPermissionVideoBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPlayList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionVideoBinding lnPermission, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvPlayList,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAll = tvAll;
    this.tvHistory = tvHistory;
    this.tvPlayList = tvPlayList;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the branch below; a null parent
    // is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ln_permission;
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      // The included subtree is wrapped by its own binding class before the remaining lookups run,
      // so anything that class's bind raises surfaces ahead of the checks on tv_all and the later
      // ids. Here only its presence under rootView is verified.
      LayoutNotiPermissionVideoBinding binding_lnPermission = LayoutNotiPermissionVideoBinding.bind(lnPermission);

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_playList;
      AppCompatTextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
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

      return new FragmentVideoBinding((ConstraintLayout) rootView, binding_lnPermission, tvAll,
          tvHistory, tvPlayList, tvTitle, viewPager);
    }
    // id still holds the value set just before the failing lookup. For example, with tv_history
    // absent, the message names tv_history even though ln_permission and tv_all were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
