/*
 * Inflates or wraps the bottom_playlist_video layout and keeps typed references to its
 * ConstraintLayout root and nine child views, including two CircleImageView and a LinearLayout.
 * Both inflate overloads call bind, which resolves the children one after another and returns a
 * populated instance only if none is missing, else throws with the missing id's resource name.
 * Apart from the layout resource, views, fields and lookup order mirror
 * BottomPlaylistPhotoBinding.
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

public final class BottomPlaylistVideoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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

  /**
   * Only bind calls this, passing views that are all non-null and all found under the same root.
   */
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
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent; attaching happens below via
    // addView, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.bottom_playlist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, on a break, id names the view not found; the
    // lookups stop at the first failure.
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
      LinearLayout lnCountItem = ViewBindings.findChildViewById(rootView, id);
      if (lnCountItem == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      AppCompatTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      // If tv_count_item is the first absent view, the five earlier lookups have succeeded and the
      // message ends in tv_count_item.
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
    // Reached only through a break; getResourceName converts the int into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
