/*
 * Binds one inflated item_video row, whose root is a RelativeLayout, to typed final fields for
 * twelve child views. These include a nested ConstraintLayout, a FrameLayout and a
 * RoundedImageView from the roundedimageview library. Both inflate overloads yield that root and
 * defer to bind, which resolves each child once in declaration order and passes them to the
 * private constructor. Callers then work through the public fields and getRoot, and the binding
 * stores nothing else. A missing required id fails in bind straight away.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike ctrContent, because bind casts the row root to RelativeLayout. A
   * root of any other class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  /**
   * Looked up by id in bind like the other views, separately from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout ctrContent;

  @NonNull
  public final FrameLayout frmAds;

  @NonNull
  public final RoundedImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdd,
      @NonNull ConstraintLayout ctrContent, @NonNull FrameLayout frmAds,
      @NonNull RoundedImageView ivAlbum, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivFolder, @NonNull LinearLayout lnTime,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPath, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.ctrContent = ctrContent;
    this.frmAds = frmAds;
    this.ivAlbum = ivAlbum;
    this.ivDot = ivDot;
    this.ivFolder = ivFolder;
    this.lnTime = lnTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no layout params generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root, not the parent, because bind must
    // cast the row root. The parent still shapes the layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is overwritten before every lookup, so on a break it names the view just missed. The
    // success path returns from inside the block, so the lines after it run only for a missing
    // view.
    missingId: {
      id = R.id.card_add;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.ctr_content;
      ConstraintLayout ctrContent = ViewBindings.findChildViewById(rootView, id);
      if (ctrContent == null) {
        break missingId;
      }

      id = R.id.frm_ads;
      FrameLayout frmAds = ViewBindings.findChildViewById(rootView, id);
      if (frmAds == null) {
        break missingId;
      }

      id = R.id.iv_album;
      RoundedImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      AppCompatImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.ln_time;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ItemVideoBinding((RelativeLayout) rootView, cardAdd, ctrContent, frmAds, ivAlbum,
          ivDot, ivFolder, lnTime, tvDuration, tvName, tvPath, tvSize, tvTime);
    }
    // Example: card_add, ctr_content and frm_ads are found and iv_album is missing, so the name
    // ends in id/iv_album and the eight later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
