/*
 * Binds the layout_noti_bookmark layout, which exposes nothing but its LinearLayout root. bind
 * performs no child lookups, so it accepts any view that passes the null check and casts to
 * LinearLayout.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.oblenex.lite.R;

public final class LayoutNotiBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotiBookmarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiBookmarkBinding bind(@NonNull View rootView) {
    // Explicit check because the cast below would accept null and produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotiBookmarkBinding((LinearLayout) rootView);
  }
}
