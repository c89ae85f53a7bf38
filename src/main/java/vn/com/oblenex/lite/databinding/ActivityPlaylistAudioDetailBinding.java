/*
 * Gives typed access to the views of the activity_playlist_audio_detail layout. The inflate
 * overloads build the tree and hand its root to bind. bind resolves nine required children by id
 * in a fixed order and builds the binding only if all of them are found. Otherwise it throws an
 * error naming the first id that was missing.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.oblenex.lite.R;

public final class ActivityPlaylistAudioDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries the ads_banner id passes the lookup.
   */
  @NonNull
  public final View adsBanner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView rcvAudio;

  @NonNull
  public final AppCompatTextView tvAddAudio;

  @NonNull
  public final AppCompatTextView tvRandomPlay;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private ActivityPlaylistAudioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adsBanner, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivMore, @NonNull RecyclerView rcvAudio,
      @NonNull AppCompatTextView tvAddAudio, @NonNull AppCompatTextView tvRandomPlay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.container = container;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
    this.rcvAudio = rcvAudio;
    this.tvAddAudio = tvAddAudio;
    this.tvRandomPlay = tvRandomPlay;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's top ConstraintLayout, which is not the child held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without adding the root
    // yet. The root is added in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_playlist_audio_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistAudioDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // The root is not one of the looked-up views here. It is cast only at the return, after all
    // nine lookups. So a missing child is reported first, and a root that is not a
    // ConstraintLayout but has every child fails with ClassCastException at the end.
    missingId: {
      id = R.id.ads_banner;
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      // Looked up as a child with the id container, so it is a different view from the root
      // returned by getRoot.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rcv_audio;
      // Typed as RecyclerView, so a view of another class under rcv_audio throws
      // ClassCastException at this assignment instead of breaking out.
      RecyclerView rcvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudio == null) {
        break missingId;
      }

      id = R.id.tv_add_audio;
      AppCompatTextView tvAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAudio == null) {
        break missingId;
      }

      id = R.id.tv_random_play;
      AppCompatTextView tvRandomPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPlaylistAudioDetailBinding((ConstraintLayout) rootView, adsBanner,
          container, ivBack, ivEmpty, ivMore, rcvAudio, tvAddAudio, tvRandomPlay, tvTitle);
    }
    // This point is reached only through a break, with id naming the failed lookup. For example, a
    // missing tv_add_audio gives "Missing required view with ID:
    // vn.com.oblenex.lite:id/tv_add_audio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
