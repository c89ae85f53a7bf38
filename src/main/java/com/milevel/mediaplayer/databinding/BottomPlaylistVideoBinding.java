/*
 * Gives typed access to the bottom_playlist_video layout: a close icon, two circular images, a
 * count row and five text views used as name, count and actions. Both inflate overloads end in
 * bind, which resolves every child from the inflated root before building the instance. Either all
 * nine views are found or construction fails, so a returned binding never holds a null field.
 * Callers attach getRoot wherever the sheet is shown and read or wire the public fields directly.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomPlaylistVideoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming root to ConstraintLayout, so it must
   * be the layout's top element type or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CircleImageView ivDefault;

  @NonNull
  public final CircleImageView ivFirstItem;

  @NonNull
  public final LinearLayout lnCountItem;

  @NonNull
  public final AppCompatTextView tvAddVideo;

  @NonNull
  public final AppCompatTextView tvCountItem;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditName;

  @NonNull
  public final AppCompatTextView tvName;

  private BottomPlaylistVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull CircleImageView ivDefault,
      @NonNull CircleImageView ivFirstItem, @NonNull LinearLayout lnCountItem,
      @NonNull AppCompatTextView tvAddVideo, @NonNull AppCompatTextView tvCountItem,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEditName,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDefault = ivDefault;
    this.ivFirstItem = ivFirstItem;
    this.lnCountItem = lnCountItem;
    this.tvAddVideo = tvAddVideo;
    this.tvCountItem = tvCountItem;
    this.tvDelete = tvDelete;
    this.tvEditName = tvEditName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes in the XML are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent is used only to generate layout
    // params, and the add is done explicitly afterwards. A true flag with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_playlist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is ever
    // reported; if both iv_default and tv_name were absent, the message would name only
    // iv_default.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_default;
      CircleImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_first_item;
      CircleImageView ivFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstItem == null) {
        break missingId;
      }

      id = R.id.ln_count_item;
      // The declared type drives the cast at this assignment; if the view with this id is not a
      // LinearLayout, a ClassCastException is thrown here instead of the missing-view error.
      LinearLayout lnCountItem = ViewBindings.findChildViewById(rootView, id);
      if (lnCountItem == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      AppCompatTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_count_item;
      AppCompatTextView tvCountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountItem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      AppCompatTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BottomPlaylistVideoBinding((ConstraintLayout) rootView, ivClose, ivDefault,
          ivFirstItem, lnCountItem, tvAddVideo, tvCountItem, tvDelete, tvEditName, tvName);
    }
    // getResourceName turns the recorded integer id into its full name ending in id/ and the
    // entry, so the exception message shows which layout entry is absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
