/*
 * Binds one inflated item_playlist_audio row to typed final fields for its ten child views, three
 * of them CircleImageView instances from the circleimageview library. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each child once, in declaration
 * order, and builds the immutable binding through the private constructor. Callers then read the
 * public fields and getRoot, and no other state is kept. A layout missing any required id fails
 * immediately in bind.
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

public final class ItemPlaylistAudioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a ConstraintLayout. The cast in bind makes any other root
   * class fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivBgCountItem;

  @NonNull
  public final CircleImageView ivDefault;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final CircleImageView ivFirstItem;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout lnCountItem;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountItem;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPlaylistAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBgCountItem, @NonNull CircleImageView ivDefault,
      @NonNull AppCompatImageView ivDot, @NonNull CircleImageView ivFirstItem,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout lnCountItem,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvCountItem,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBgCountItem = ivBgCountItem;
    this.ivDefault = ivDefault;
    this.ivDot = ivDot;
    this.ivFirstItem = ivFirstItem;
    this.ivNext = ivNext;
    this.lnCountItem = lnCountItem;
    this.tvCount = tvCount;
    this.tvCountItem = tvCountItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching. The inflated root then gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attachToParent is true, because attaching
    // through the inflater would return the parent instead of the row root that bind expects. The
    // parent is still passed so the layout params fit it.
    View root = inflater.inflate(R.layout.item_playlist_audio, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The label lets any failed lookup jump past the return with id still set to the view it could
    // not find. Only the first missing view is ever reported.
    missingId: {
      id = R.id.iv_bg_count_item;
      CircleImageView ivBgCountItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCountItem == null) {
        break missingId;
      }

      id = R.id.iv_default;
      CircleImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_first_item;
      CircleImageView ivFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstItem == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ln_count_item;
      LinearLayout lnCountItem = ViewBindings.findChildViewById(rootView, id);
      if (lnCountItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_item;
      AppCompatTextView tvCountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemPlaylistAudioBinding((ConstraintLayout) rootView, ivBgCountItem, ivDefault,
          ivDot, ivFirstItem, ivNext, lnCountItem, tvCount, tvCountItem, tvDate, tvName);
    }
    // Example: the first six lookups succeed and tv_count is absent, so id holds R.id.tv_count and
    // this yields a name ending in id/tv_count. tv_count_item, tv_date and tv_name are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
