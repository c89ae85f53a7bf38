/*
 * Maps the fragment_home layout to sixteen typed child references plus its ConstraintLayout root.
 * inflate builds the tree from the resource, and bind searches under the root for each required ID
 * in a fixed order. The view under ln_empty is an included layout, so bind wraps it in a
 * LayoutNotiBookmarkBinding. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that ID. Once constructed, a binding holds only final, non-null
 * references.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView icAds;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Binding of the included layout under ln_empty; views inside it are reached through this nested
   * object.
   */
  @NonNull
  public final LayoutNotiBookmarkBinding lnEmpty;

  @NonNull
  public final LinearLayout lnInstagram;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnTiktok;

  @NonNull
  public final LinearLayout lnYoutube;

  @NonNull
  public final LinearLayout lnYtMusic;

  @NonNull
  public final RecyclerView rcvBookmark;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final AppCompatTextView tvAds;

  @NonNull
  public final AppCompatTextView tvDesAds;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAds;

  @NonNull
  public final AppCompatTextView tvTitleBookmark;

  /**
   * Private and purely positional: the parameter order must match the argument order in bind's
   * final return.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView icAds,
      @NonNull AppCompatImageView ivClear, @NonNull LayoutNotiBookmarkBinding lnEmpty,
      @NonNull LinearLayout lnInstagram, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnTiktok, @NonNull LinearLayout lnYoutube,
      @NonNull LinearLayout lnYtMusic, @NonNull RecyclerView rcvBookmark,
      @NonNull RelativeLayout rlAds, @NonNull AppCompatTextView tvAds,
      @NonNull AppCompatTextView tvDesAds, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAds, @NonNull AppCompatTextView tvTitleBookmark) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.icAds = icAds;
    this.ivClear = ivClear;
    this.lnEmpty = lnEmpty;
    this.lnInstagram = lnInstagram;
    this.lnSearch = lnSearch;
    this.lnTiktok = lnTiktok;
    this.lnYoutube = lnYoutube;
    this.lnYtMusic = lnYtMusic;
    this.rcvBookmark = rcvBookmark;
    this.rlAds = rlAds;
    this.tvAds = tvAds;
    this.tvDesAds = tvDesAds;
    this.tvTitle = tvTitle;
    this.tvTitleAds = tvTitleAds;
    this.tvTitleBookmark = tvTitleBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: a non-null parent lets the inflater create fitting layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom, and id is reassigned before each one. The ID reported on
      // failure is therefore the first missing one in this order. If both edt_search and rl_ads
      // are absent, only edt_search is named.
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_ads;
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ln_empty;
      // The include is found as a plain View first. Its own binding is built only after the null
      // check, so a missing include is reported under ln_empty rather than failing inside the
      // nested bind.
      View lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }
      // The nested bind checks the views inside the included layout and can throw for those IDs in
      // turn.
      LayoutNotiBookmarkBinding binding_lnEmpty = LayoutNotiBookmarkBinding.bind(lnEmpty);

      id = R.id.ln_instagram;
      LinearLayout lnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (lnInstagram == null) {
        break missingId;
      }

      id = R.id.ln_search;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.ln_tiktok;
      LinearLayout lnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (lnTiktok == null) {
        break missingId;
      }

      id = R.id.ln_youtube;
      LinearLayout lnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (lnYoutube == null) {
        break missingId;
      }

      id = R.id.ln_yt_music;
      LinearLayout lnYtMusic = ViewBindings.findChildViewById(rootView, id);
      if (lnYtMusic == null) {
        break missingId;
      }

      id = R.id.rcv_bookmark;
      RecyclerView rcvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rcvBookmark == null) {
        break missingId;
      }

      id = R.id.rl_ads;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      AppCompatTextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_des_ads;
      AppCompatTextView tvDesAds = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAds == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so tv_title being used in other layouts does
      // not clash with this lookup.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_ads;
      AppCompatTextView tvTitleAds = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAds == null) {
        break missingId;
      }

      id = R.id.tv_title_bookmark;
      AppCompatTextView tvTitleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookmark == null) {
        break missingId;
      }

      // Five LinearLayouts and five AppCompatTextViews pass by position, so swapping two arguments
      // of the same type would still compile while filling the wrong fields. Keep this order
      // aligned with the constructor.
      return new FragmentHomeBinding((ConstraintLayout) rootView, edtSearch, icAds, ivClear,
          binding_lnEmpty, lnInstagram, lnSearch, lnTiktok, lnYoutube, lnYtMusic, rcvBookmark,
          rlAds, tvAds, tvDesAds, tvTitle, tvTitleAds, tvTitleBookmark);
    }
    // Turns the integer ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
