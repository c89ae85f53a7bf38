/*
 * Holds typed references to the views of the fragment_image layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * Bind looks up each required child by id in a fixed order, wraps the included permission view in
 * its own binding and then constructs the holder. A missing child stops binding with a
 * NullPointerException that names that id. The holder only stores references, so getRoot returns
 * the same view that was inflated or passed to bind.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.com.oblenex.lite.R;

public final class FragmentImageBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the passed view to ConstraintLayout only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included permission layout, built from the child found under ln_permission
   * rather than the raw view.
   */
  @NonNull
  public final LayoutNotiPermissionImageBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionImageBinding lnPermission, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvLiked,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAlbum = tvAlbum;
    this.tvAll = tvAll;
    this.tvLiked = tvLiked;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the view is added separately afterwards, so the
    // returned root is the inflated layout itself rather than the parent, while a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view in lookup order. For example, if tv_liked is absent but the
    // earlier views are present, the exception names tv_liked and tv_title and viewPager are never
    // searched.
    missingId: {
      id = R.id.ln_permission;
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      LayoutNotiPermissionImageBinding binding_lnPermission = LayoutNotiPermissionImageBinding.bind(lnPermission);

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      AppCompatTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentImageBinding((ConstraintLayout) rootView, binding_lnPermission, tvAlbum,
          tvAll, tvLiked, tvTitle, viewPager);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
