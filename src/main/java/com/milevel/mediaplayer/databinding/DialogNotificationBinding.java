/*
 * Gives typed access to the dialog_notification layout: a content container, a description text
 * and two choice texts on a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves all four children in order and returns a binding only when each is present. Callers use
 * getRoot as the dialog content and attach their handlers to the public fields.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnData, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.lnData = lnData;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the parent only provides layout params; attaching is a
    // separate addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first absent id ends the search, so a layout missing both ln_data and tv_yes reports
    // only ln_data.
    missingId: {
      id = R.id.ln_data;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogNotificationBinding((ConstraintLayout) rootView, lnData, tvCancel,
          tvDescription, tvYes);
    }
    // The exception carries the resource's full name rather than its integer value, so a layout
    // mismatch can be traced to the exact XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
