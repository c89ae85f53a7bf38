/*
 * Binds the layout_noti_permission_image layout, a LinearLayout root with a tvAllow text view
 * inside. inflate creates the tree from R.layout.layout_noti_permission_image and hands it to
 * bind, which can also take a tree built elsewhere. bind finds tv_allow by ID and, if it is
 * absent, throws a NullPointerException naming that resource, so a binding is only returned with
 * the text view present.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.oblenex.lite.R;

public final class LayoutNotiPermissionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllow;

  private LayoutNotiPermissionImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAllow) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiPermissionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiPermissionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; parent still
    // shapes the root's layout params, and it must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_noti_permission_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiPermissionImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.tv_allow;
      AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a different root type throws ClassCastException.
      return new LayoutNotiPermissionImageBinding((LinearLayout) rootView, tvAllow);
    }
    // Only the tv_allow lookup can break out of the block, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
