/*
 * Binds the bottom_playlist_audio layout. The inflate methods create the view tree and pass its
 * root to bind. bind finds five child views by ID in a fixed order and hands them to the private
 * constructor. All public fields are non-null on any instance; if an ID cannot be found, the first
 * such ID is reported by name in a NullPointerException instead.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class BottomPlaylistAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the received view to ConstraintLayout, so any other root
   * type throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAddVideo;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditName;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only way to create an instance with its views resolved.
   */
  private BottomPlaylistAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAddVideo,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEditName,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddVideo = tvAddVideo;
    this.tvDelete = tvDelete;
    this.tvEditName = tvEditName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlaylistAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout parameters. addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_playlist_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistAudioBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early break it still identifies the view that was
    // missing.
    int id;
    missingId: {
      // Order matters for the error: if iv_close is found but tv_add_video is not, the block exits
      // with id set to R.id.tv_add_video, and later IDs are never checked.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      AppCompatTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      AppCompatTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The locals exist only inside the
      // labeled block.
      return new BottomPlaylistAudioBinding((ConstraintLayout) rootView, ivClose, tvAddVideo,
          tvDelete, tvEditName, tvName);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so for the example
    // above the message ends in id/tv_add_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
