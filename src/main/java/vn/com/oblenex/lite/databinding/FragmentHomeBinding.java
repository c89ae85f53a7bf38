/*
 * Binds the fragment_home layout, the largest here: one edit text, two image views, five
 * LinearLayouts, a RecyclerView, a RelativeLayout, six text views and an included ln_empty view,
 * all under a ConstraintLayout root. Both inflate overloads build the tree and defer to bind,
 * which resolves seventeen IDs in alphabetical order and wraps ln_empty in
 * LayoutNotiBookmarkBinding. Construction happens only when every lookup succeeds, so all fields
 * are non-null and fixed for the binding's life.
 */
package vn.com.oblenex.lite.databinding;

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

import vn.com.oblenex.lite.R;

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
   * Nested binding for the included ln_empty view; its children are reached through it rather than
   * through fields here.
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
  public final AppCompatTextView tvPro;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAds;

  @NonNull
  public final AppCompatTextView tvTitleBookmark;

  /**
   * Takes all seventeen children by position; several share a type, so swapping two arguments
   * still compiles but binds the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView icAds,
      @NonNull AppCompatImageView ivClear, @NonNull LayoutNotiBookmarkBinding lnEmpty,
      @NonNull LinearLayout lnInstagram, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnTiktok, @NonNull LinearLayout lnYoutube,
      @NonNull LinearLayout lnYtMusic, @NonNull RecyclerView rcvBookmark,
      @NonNull RelativeLayout rlAds, @NonNull AppCompatTextView tvAds,
      @NonNull AppCompatTextView tvDesAds, @NonNull AppCompatTextView tvPro,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleAds,
      @NonNull AppCompatTextView tvTitleBookmark) {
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
    this.tvPro = tvPro;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching during inflation lets the root take the parent's
    // LayoutParams; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every view below is required: hiding one with visibility still passes, but removing any of
      // the seventeen from this layout, or from a configuration variant of it, makes bind throw.
      // Lookups run in alphabetical ID order, which decides which missing ID is reported.
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // ic_ads and iv_clear are both AppCompatImageView, so exchanging their IDs in the layout
      // still binds without error.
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
      // Looked up as a plain View; LayoutNotiBookmarkBinding.bind below resolves the children of
      // the included layout.
      View lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }
      // An exception from this nested bind ends the method before ln_instagram and the twelve
      // lookups after it run, hiding any of them that are also missing.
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

      // The view under rl_ads has to be a RelativeLayout or subclass; the generic lookup result is
      // cast on assignment and throws ClassCastException otherwise.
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

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // tv_title sorts before tv_title_ads and tv_title_bookmark, so with all three missing
      // tv_title is the one named in the exception.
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

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root cast fails unless the layout's root element is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, edtSearch, icAds, ivClear,
          binding_lnEmpty, lnInstagram, lnSearch, lnTiktok, lnYoutube, lnYtMusic, rcvBookmark,
          rlAds, tvAds, tvDesAds, tvPro, tvTitle, tvTitleAds, tvTitleBookmark);
    }
    // Only a break arrives here, and id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
