/*
 * Inflates or wraps the bottom_playlist_photo layout and keeps typed references to its
 * ConstraintLayout root and nine child views, two of them CircleImageView from the circleimageview
 * library and one a LinearLayout. inflate always ends in bind, which resolves the children in a
 * fixed order and either returns a fully populated instance or throws naming the first id it could
 * not find. The view set and lookup order match BottomPlaylistVideoBinding; only the layout
 * resource differs.
 */
package vn.com.oblenex.lite.databinding;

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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.com.oblenex.lite.R;

public final class BottomPlaylistPhotoBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private BottomPlaylistPhotoBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomPlaylistPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for layout
    // params, and the addView below does the attaching, which requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.bottom_playlist_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks here with id still holding the id it searched for,
    // skipping the remaining lookups and the constructor.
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
      // The result is typed by the variable, so a ln_count_item view that is not a LinearLayout
      // fails with ClassCastException rather than a missing-id error.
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

      return new BottomPlaylistPhotoBinding((ConstraintLayout) rootView, ivClose, ivDefault,
          ivFirstItem, lnCountItem, tvAddVideo, tvCountItem, tvDelete, tvEditName, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // vn.com.oblenex.lite:id/tv_count_item when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
