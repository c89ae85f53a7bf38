/*
 * Binds the fragment_video_playlist layout: a create-playlist image view, a RecyclerView, and an
 * included subtree wrapped in its own LayoutPlaylistEmptyBinding. Both inflate overloads end in
 * bind. bind looks up the three ids in order, converts the included subtree into its nested
 * binding, and only then constructs the object with the ConstraintLayout root.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class FragmentVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  @NonNull
  public final LayoutPlaylistEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistVideo;

  private FragmentVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCreatePlaylist,
      @NonNull LayoutPlaylistEmptyBinding layoutEmpty, @NonNull RecyclerView rcvPlaylistVideo) {
    this.rootView = rootView;
    this.btnCreatePlaylist = btnCreatePlaylist;
    this.layoutEmpty = layoutEmpty;
    this.rcvPlaylistVideo = rcvPlaylistVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_create_playlist;
      AppCompatImageView btnCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // This is found as a plain View because it is the root of an included layout. The nested
      // bind call then resolves views inside it, and it runs before rcv_playlist_video is looked
      // up, so any exception it raises comes first.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutPlaylistEmptyBinding binding_layoutEmpty = LayoutPlaylistEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_video;
      RecyclerView rcvPlaylistVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistVideo == null) {
        break missingId;
      }

      return new FragmentVideoPlaylistBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistVideo);
    }
    // Reached only through break. For example, if btn_create_playlist exists but layout_empty does
    // not, id is R.id.layout_empty here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
