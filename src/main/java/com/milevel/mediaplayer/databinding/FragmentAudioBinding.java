/*
 * Turns the fragment_audio layout into typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up five required children by ID and
 * stores them, with the ConstraintLayout root, in final fields. One child is an included layout,
 * so bind wraps it in its own LayoutNotiPermissionAudioBinding. If a lookup finds nothing, bind
 * stops at that ID and throws, so every binding it returns has all fields set.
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

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout found under ln_permission; its inner views are reached through
   * this object, not through this class.
   */
  @NonNull
  public final LayoutNotiPermissionAudioBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvPlayList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionAudioBinding lnPermission, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvPlayList, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAll = tvAll;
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
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false: a non-null parent only supplies layout params, and
    // adding the view is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found; if tv_all is absent, for example, id is R.id.tv_all when control reaches the throw.
      id = R.id.ln_permission;
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then bound by its own binding
      // class, which can throw in turn for its own missing children.
      LayoutNotiPermissionAudioBinding binding_lnPermission = LayoutNotiPermissionAudioBinding.bind(lnPermission);

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      // Reached only when all five lookups succeed; the cast needs the root passed in to be a
      // ConstraintLayout.
      return new FragmentAudioBinding((ConstraintLayout) rootView, binding_lnPermission, tvAll,
          tvPlayList, tvTitle, viewPager);
    }
    // Turns the failing numeric ID into its resource name (package:type/entry), so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
