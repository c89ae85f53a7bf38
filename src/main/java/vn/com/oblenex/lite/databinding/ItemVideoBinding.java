/*
 * Wraps the item_video layout so callers get typed references to its twelve named child views and
 * its RelativeLayout root. Callers either call inflate, which builds the view tree from
 * R.layout.item_video and hands it to bind, or call bind directly on a tree that already exists.
 * bind looks up each required child by ID in a fixed order and throws as soon as one is absent, so
 * a returned binding holds every view. All fields are final and are set once in the private
 * constructor.
 */
package vn.com.oblenex.lite.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;

import vn.com.oblenex.lite.R;

public final class ItemVideoBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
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
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than parent, while parent is still used to build the root's layout params. Setting
    // attachToParent to true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    // Example: if card_add is found but ctr_content is not, the break leaves id equal to
    // R.id.ctr_content and the exception names that view; the IDs after it are not looked up.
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

      // The cast requires the root of the given tree to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all twelve children were found.
      return new ItemVideoBinding((RelativeLayout) rootView, cardAdd, ctrContent, frmAds, ivAlbum,
          ivDot, ivFolder, lnTime, tvDuration, tvName, tvPath, tvSize, tvTime);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
