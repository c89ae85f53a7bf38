/*
 * Binds the fragment_video layout, which holds an included permission notice, four text views and
 * a ViewPager. Inflate creates the tree and passes it to bind. Bind searches the children by id in
 * order, turns the included notice into its own LayoutNotiPermissionVideoBinding as soon as it is
 * found, and only then moves on to the text views and the pager. The holder keeps every reference
 * final, and a missing child ends binding with a NullPointerException that names the id.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under ln_permission, so callers
   * reach that layout's own children through it.
   */
  @NonNull
  public final LayoutNotiPermissionVideoBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPlayList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionVideoBinding lnPermission, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvPlayList,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAll = tvAll;
    this.tvHistory = tvHistory;
    this.tvPlayList = tvPlayList;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it afterwards, so the inflated root is what gets
    // bound and returned. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block funnels every lookup failure into one exit. Because id is set before each
    // search, it holds the first id not found; for example, tv_history when ln_permission and
    // tv_all exist but tv_history does not.
    missingId: {
      id = R.id.ln_permission;
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      // The nested binding is made before the later lookups run, so it is built even if a later
      // required view turns out to be missing and the whole bind then fails.
      LayoutNotiPermissionVideoBinding binding_lnPermission = LayoutNotiPermissionVideoBinding.bind(lnPermission);

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_playList;
      AppCompatTextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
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

      // Reached only when all six lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, binding_lnPermission, tvAll,
          tvHistory, tvPlayList, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
