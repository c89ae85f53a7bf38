/*
 * Binds the activity_splash layout. The inflate methods create the view tree and delegate to bind,
 * which looks up three child views by ID and passes them, with the root, to the private
 * constructor. Each public field is therefore non-null once an instance exists; a missing ID
 * instead ends in a NullPointerException that names it.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The view given to bind must be a ConstraintLayout, or the cast before
   * construction fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatTextView tvBottom;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView logo, @NonNull LinearProgressIndicator progress,
      @NonNull AppCompatTextView tvBottom) {
    this.rootView = rootView;
    this.logo = logo;
    this.progress = progress;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout parameters.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early break it names the first missing
    // view. For example, it holds R.id.progress when logo is found but progress is not.
    int id;
    missingId: {
      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // Reached only when logo, progress and tvBottom were all found; the root cast here is the
      // only type check on the root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, logo, progress, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
