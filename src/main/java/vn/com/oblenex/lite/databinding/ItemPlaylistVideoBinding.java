/*
 * Binds an inflated item_playlist_video layout to nine typed, non-null child views under a
 * ConstraintLayout root, with the same ids as the photo playlist binding. Callers enter through
 * inflate or directly through bind with an existing view. bind resolves every id before
 * constructing, so a partly filled binding is never returned: it either holds all views or throws
 * with the first missing id.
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

public final class ItemPlaylistVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemPlaylistVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDefault, @NonNull AppCompatImageView ivDot,
      @NonNull CircleImageView ivFirstItem, @NonNull AppCompatImageView ivNext,
      @NonNull LinearLayout lnCountItem, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvCountItem, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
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
  public static ItemPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root layout params of the
    // parent's type and returns the root itself for bind, not the parent.
    View root = inflater.inflate(R.layout.item_playlist_video, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent, since addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block runs the lookups in fixed order and breaks out at the first null with id still
    // holding that view's id. For example, a missing ln_count_item stops after iv_default, iv_dot,
    // iv_first_item and iv_next are found, and the exception names ln_count_item.
    missingId: {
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

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown before any binding exists.
      return new ItemPlaylistVideoBinding((ConstraintLayout) rootView, ivDefault, ivDot,
          ivFirstItem, ivNext, lnCountItem, tvCount, tvCountItem, tvDate, tvName);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
