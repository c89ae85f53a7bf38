/*
 * Binds the activity_webview layout. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up twelve child views by ID in a fixed order and passes them, together with the
 * root, to the private constructor. container is not looked up by ID, so container and getRoot()
 * return the same object. Instances exist only when every lookup succeeded, so the public fields
 * are non-null; otherwise the first missing ID is named in a NullPointerException.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also stored as container. bind requires the received view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CardView cardEnterUrl;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText edtUrl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final WebView webview;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CardView cardEnterUrl,
      @NonNull CardView cardUrl, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText edtUrl, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBookmark, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivNext,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView tvAddress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cardEnterUrl = cardEnterUrl;
    this.cardUrl = cardUrl;
    this.container = container;
    this.edtUrl = edtUrl;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivClear = ivClear;
    this.ivHome = ivHome;
    this.ivNext = ivNext;
    this.progressbar = progressbar;
    this.tvAddress = tvAddress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout parameters. It is
    // attached by hand only when asked, and addView needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Written before each lookup, so at the break it holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and only the first failure is reported. If bottomNavigationView
      // and card_enter_url exist but card_url does not, the block exits with id set to
      // R.id.card_url.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.card_enter_url;
      CardView cardEnterUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardEnterUrl == null) {
        break missingId;
      }

      id = R.id.card_url;
      CardView cardUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardUrl == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast above updates no id and has no null check. A root that is not a ConstraintLayout
      // therefore throws ClassCastException there, before this lookup and the later ones run.
      id = R.id.edt_url;
      AppCompatEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, which is stored as
      // both rootView and container.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, bottomNavigationView,
          cardEnterUrl, cardUrl, container, edtUrl, ivBack, ivBookmark, ivClear, ivHome, ivNext,
          progressbar, tvAddress, webview);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so for the example
    // above the message ends in id/card_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
