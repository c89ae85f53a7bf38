/*
 * Holds typed references to the views of the activity_main layout, so callers need no per-view
 * lookups. A caller either inflates the layout through one of the two inflate overloads, both of
 * which end in bind, or passes an already inflated root straight to bind. bind resolves each of 21
 * child ids in a fixed order. It either returns an instance whose every field is set or throws on
 * the first id it cannot find, and getRoot then hands back the root ConstraintLayout.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which narrows the View
   * return type of ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adsBanner;

  @NonNull
  public final AppCompatImageView bgHeader;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The iv, tv, ln and line fields come in one set each for Home, Audio, Image and Video, and bind
   * looks each one up by its own id.
   */
  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final View lineAudio;

  @NonNull
  public final View lineHome;

  @NonNull
  public final View lineImage;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final LinearLayout lnAudio;

  @NonNull
  public final LinearLayout lnHome;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final LinearLayout lnVideo;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvImage;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has succeeded, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View adsBanner,
      @NonNull AppCompatImageView bgHeader, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivVideo, @NonNull View lineAudio, @NonNull View lineHome,
      @NonNull View lineImage, @NonNull View lineVideo, @NonNull LinearLayout lnAudio,
      @NonNull LinearLayout lnHome, @NonNull LinearLayout lnImage, @NonNull LinearLayout lnVideo,
      @NonNull AppCompatTextView tvAudio, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvImage, @NonNull AppCompatTextView tvVideo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.bgHeader = bgHeader;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.ivAudio = ivAudio;
    this.ivHome = ivHome;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.lineAudio = lineAudio;
    this.lineHome = lineHome;
    this.lineImage = lineImage;
    this.lineVideo = lineVideo;
    this.lnAudio = lnAudio;
    this.lnHome = lnHome;
    this.lnImage = lnImage;
    this.lnVideo = lnVideo;
    this.tvAudio = tvAudio;
    this.tvHome = tvHome;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent, so its root
   * gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself rather than the parent; the root is added to parent by hand below, and passing parent
    // still gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below, and id is set
    // before each lookup so that after a break it holds the id that was not found. Lookups run in
    // the order written, so with both ads_banner and bg_header missing the error names ads_banner.
    missingId: {
      id = R.id.ads_banner;
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.bg_header;
      // findChildViewById is generic, so assigning its result to a narrower type such as
      // AppCompatImageView casts it; a view with the right id but the wrong class fails with
      // ClassCastException rather than reaching the null check.
      AppCompatImageView bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line_audio;
      View lineAudio = ViewBindings.findChildViewById(rootView, id);
      if (lineAudio == null) {
        break missingId;
      }

      id = R.id.line_home;
      View lineHome = ViewBindings.findChildViewById(rootView, id);
      if (lineHome == null) {
        break missingId;
      }

      id = R.id.line_image;
      View lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.ln_audio;
      LinearLayout lnAudio = ViewBindings.findChildViewById(rootView, id);
      if (lnAudio == null) {
        break missingId;
      }

      id = R.id.ln_home;
      LinearLayout lnHome = ViewBindings.findChildViewById(rootView, id);
      if (lnHome == null) {
        break missingId;
      }

      id = R.id.ln_image;
      LinearLayout lnImage = ViewBindings.findChildViewById(rootView, id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.ln_video;
      LinearLayout lnVideo = ViewBindings.findChildViewById(rootView, id);
      if (lnVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      AppCompatTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_image;
      AppCompatTextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException even when every child id was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsBanner, bgHeader,
          bottomNavigationView, container, ivAudio, ivHome, ivImage, ivVideo, lineAudio, lineHome,
          lineImage, lineVideo, lnAudio, lnHome, lnImage, lnVideo, tvAudio, tvHome, tvImage,
          tvVideo, viewPager);
    }
    // Reached only through a break, so id is the first unfound id, and getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException naming the resource, for example
    // com.milevel.mediaplayer:id/ads_banner, rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
