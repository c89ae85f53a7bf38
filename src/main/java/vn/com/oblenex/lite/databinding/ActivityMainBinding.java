/*
 * Wraps the activity_main layout so callers reach its child views through typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both routes end in bind, which looks up every
 * required child by id and only then calls the private constructor. Because that constructor is
 * reachable only from bind, an instance exists only once all twenty-one child views were found,
 * and getRoot returns the same root that was bound.
 */
package vn.com.oblenex.lite.databinding;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vn.com.oblenex.lite.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out through getRoot; it is typed
   * ConstraintLayout because bind casts the root it is given to that class.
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
   * The iv, line, ln and tv groups each come in Audio, Home, Image and Video variants; each is set
   * once by the constructor and is non-null on any built instance, since bind rejects a null
   * before construction.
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
   * Private, so bind is the only path that builds an instance; it stores each argument in the
   * field of the same name.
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

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is left unattached; the
    // caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: LayoutInflater then only uses
    // parent to build layout params for the root. Attaching is done explicitly below so that bind
    // receives the layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if several views are absent only
    // the earliest in this sequence is reported. A view that is found but has the wrong class
    // fails with ClassCastException at its assignment instead of taking the break.
    missingId: {
      id = R.id.ads_banner;
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.bg_header;
      AppCompatImageView bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      // For example, if ads_banner and bg_header are found but this one is not, id still holds
      // R.id.bottomNavigationView when the block is left, and the exception names that resource.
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

      // Reached only when all twenty-one lookups succeeded; the cast also requires the root itself
      // to be a ConstraintLayout, or a ClassCastException is thrown even though every child was
      // found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsBanner, bgHeader,
          bottomNavigationView, container, ivAudio, ivHome, ivImage, ivVideo, lineAudio, lineHome,
          lineImage, lineVideo, lnAudio, lnHome, lnImage, lnVideo, tvAudio, tvHome, tvImage, tvVideo,
          viewPager);
    }
    // Only reached through a break, so id is the first unresolved lookup; getResourceName turns it
    // into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
