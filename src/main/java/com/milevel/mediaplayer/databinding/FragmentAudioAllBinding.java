/*
 * Gives typed access to the fragment_audio_all layout: a search row with a text field and icon, an
 * empty-state image and the audio list. Both inflate overloads end in bind, which resolves the
 * five children from the inflated root and returns a binding only when all exist. A fragment
 * typically inflates it, returns getRoot as its view and works with the public fields for
 * searching and listing.
 */
package com.milevel.mediaplayer.databinding;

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

import com.milevel.mediaplayer.R;

public final class FragmentAudioAllBinding implements ViewBinding {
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
  public final RecyclerView rcvAudio;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * calling it.
   */
  private FragmentAudioAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout lnSearch,
      @NonNull RecyclerView rcvAudio) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.lnSearch = lnSearch;
    this.rcvAudio = rcvAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // are ignored until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only provides layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_audio_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each miss jumps straight to the throw below, so later ids are not checked; a layout missing
    // both iv_empty and rcv_audio reports only iv_empty.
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

      id = R.id.rcv_audio;
      RecyclerView rcvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudio == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the layout's top element
      // is another type, even though all five children were found.
      return new FragmentAudioAllBinding((ConstraintLayout) rootView, edtSearch, ivEmpty, ivSearch,
          lnSearch, rcvAudio);
    }
    // The full resource name, ending in id/ and the entry, is used in the message so the absent
    // view can be matched to the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
