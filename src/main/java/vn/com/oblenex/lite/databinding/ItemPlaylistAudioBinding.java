/*
 * Binds an inflated item_playlist_audio layout to ten typed, non-null child views under a
 * ConstraintLayout root. inflate builds the tree and always goes through bind, which looks up
 * every id and either builds the immutable binding or throws on the first absent one. Its id set
 * is the one the photo and video playlist bindings check, plus iv_bg_count_item, which is looked
 * up first here.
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

public final class ItemPlaylistAudioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the item root and not the parent; the parent still
    // supplies the type of the root's layout params.
    View root = inflater.inflate(R.layout.item_playlist_audio, parent, false);
    // Only a non-null parent is valid when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so the label break carries the failing id out of
    // the block. For example, a layout without tv_count finds the six views before it, exits with
    // id set to R.id.tv_count, and never searches tv_count_item, tv_date or tv_name.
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

      // Reached only when all ten lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPlaylistAudioBinding((ConstraintLayout) rootView, ivBgCountItem, ivDefault,
          ivDot, ivFirstItem, ivNext, lnCountItem, tvCount, tvCountItem, tvDate, tvName);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
