/*
 * Binds the item_audio layout, whose root is a RelativeLayout, to ten required children: a card, a
 * content ConstraintLayout, a FrameLayout, a RoundedImageView, two image views and four text
 * views. Inflate builds the tree, attaches it only on request and passes it to bind. Bind searches
 * the children by id in field order and builds the holder only when all ten are found. The first
 * missing id ends binding with a NullPointerException that carries its resource name.
 */
package vn.com.oblenex.lite.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;

import vn.com.oblenex.lite.R;

public final class ItemAudioBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns that type directly; the cast in bind enforces it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final ConstraintLayout ctrContent;

  @NonNull
  public final FrameLayout frmAds;

  /**
   * Assigning the lookup result to this type casts it, so a view of another class under iv_album
   * fails with ClassCastException instead of a null check.
   */
  @NonNull
  public final RoundedImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvSize;

  private ItemAudioBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdd,
      @NonNull ConstraintLayout ctrContent, @NonNull FrameLayout frmAds,
      @NonNull RoundedImageView ivAlbum, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivFolder, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPath,
      @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.ctrContent = ctrContent;
    this.frmAds = frmAds;
    this.ivAlbum = ivAlbum;
    this.ivDot = ivDot;
    this.ivFolder = ivFolder;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the bound root is the inflated layout; addView
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten searches run in the order below, and a break at any of them leaves id naming that view.
    // For example, if tv_name is absent, seven views have already been found, and tv_path and
    // tv_size are not searched.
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

      // Reached only with all ten views found. The argument order matches the constructor's
      // parameters, which decides which view each public field holds.
      return new ItemAudioBinding((RelativeLayout) rootView, cardAdd, ctrContent, frmAds, ivAlbum,
          ivDot, ivFolder, tvDuration, tvName, tvPath, tvSize);
    }
    // Resolves the failed id to its resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
