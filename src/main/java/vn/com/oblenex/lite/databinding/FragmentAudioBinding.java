/*
 * Binds the fragment_audio layout, which has three text views, a ViewPager and an included view
 * with ID ln_permission under a ConstraintLayout root. For the included view, bind finds it by ID
 * and wraps it with LayoutNotiPermissionAudioBinding.bind, so callers reach its children through a
 * nested binding. inflate builds the tree and hands it to bind, so both entry points return the
 * same checked result.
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

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; use it to reach the views inside the included layout.
   */
  @NonNull
  public final LayoutNotiPermissionAudioBinding lnPermission;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvPlayList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotiPermissionAudioBinding lnPermission, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvPlayList, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnPermission = lnPermission;
    this.tvAll = tvAll;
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
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's LayoutParams; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ln_permission;
      // Fetched as a plain View because the nested binding, not this class, resolves the included
      // layout's own child views.
      View lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before tv_all and later IDs are
      // looked up, so it hides views missing further down.
      LayoutNotiPermissionAudioBinding binding_lnPermission = LayoutNotiPermissionAudioBinding.bind(lnPermission);

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The ID is tv_playList in mixed case; the R field name has to match that spelling exactly.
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

      // The cast fails unless the layout's root element is a ConstraintLayout.
      return new FragmentAudioBinding((ConstraintLayout) rootView, binding_lnPermission, tvAll,
          tvPlayList, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
