/*
 * Binds the fragment_video_all layout, giving typed access to a search field, its icon and
 * container, an empty-state image and the video RecyclerView. Inflate creates the tree, attaches
 * it only on request and passes it to bind. Bind checks the five children in the order edt_search,
 * iv_empty, iv_search, ln_search, rcv_video before building the holder. The first absent child
 * ends binding with a NullPointerException that carries its resource name, and no holder is
 * returned.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.oblenex.lite.R;

public final class FragmentVideoAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView rcvVideo;

  private FragmentVideoAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout lnSearch,
      @NonNull RecyclerView rcvVideo) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.lnSearch = lnSearch;
    this.rcvVideo = rcvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params to the inflater. The separate addView attaches the
    // view while the returned root stays the inflated layout, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is overwritten before each search, so after a break it names the failed lookup. If
    // iv_search is missing, edt_search and iv_empty were already found, and ln_search and
    // rcv_video are never searched.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ln_search;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.rcv_video;
      RecyclerView rcvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideo == null) {
        break missingId;
      }

      return new FragmentVideoAllBinding((ConstraintLayout) rootView, edtSearch, ivEmpty, ivSearch,
          lnSearch, rcvVideo);
    }
    // Builds the message from the resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
