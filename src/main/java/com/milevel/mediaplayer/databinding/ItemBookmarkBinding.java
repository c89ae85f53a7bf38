/*
 * Binds the item_bookmark layout, giving typed access to a card, a content ConstraintLayout, a
 * FrameLayout, a RoundedImageView, an image view and two text views under a RelativeLayout root.
 * Both inflate overloads call bind, which looks up the seven ids in order and returns a binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemBookmarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final ConstraintLayout ctrContent;

  @NonNull
  public final FrameLayout frmAds;

  @NonNull
  public final RoundedImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemBookmarkBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdd,
      @NonNull ConstraintLayout ctrContent, @NonNull FrameLayout frmAds,
      @NonNull RoundedImageView ivAlbum, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.ctrContent = ctrContent;
    this.frmAds = frmAds;
    this.ivAlbum = ivAlbum;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step; attaching happens in the branch below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit with id already set. For example, a
    // tree missing iv_more but containing card_add, ctr_content, frm_ads and iv_album breaks here
    // with id equal to R.id.iv_more, and tv_name and tv_time are never searched.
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

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven views were found; the cast assumes the layout's root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ItemBookmarkBinding((RelativeLayout) rootView, cardAdd, ctrContent, frmAds,
          ivAlbum, ivMore, tvName, tvTime);
    }
    // Converts the id recorded before the failed lookup into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
