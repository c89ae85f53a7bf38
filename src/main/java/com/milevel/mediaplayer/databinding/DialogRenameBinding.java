/*
 * Gives typed access to the dialog_rename layout: a Material text input, a content container and
 * two action texts on a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * all four children and returns a binding only when each is found. Callers read the entered name
 * from the input field and wire the two text actions.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material TextInputEditText, so the entered text is read with getText like any EditText.
   */
  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDone;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtName, @NonNull LinearLayout lnData,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.lnData = lnData;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so parent supplies only layout params; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order fixes which id is reported: if edt_name and tv_done were both absent, only
    // edt_name appears in the message.
    missingId: {
      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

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

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogRenameBinding((ConstraintLayout) rootView, edtName, lnData, tvCancel,
          tvDone);
    }
    // The recorded id is turned into its full resource name so the message names the XML entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
