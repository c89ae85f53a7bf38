/*
 * Turns the fragment_image_album layout into typed view references. inflate builds the tree and
 * passes the root to bind. bind finds btn_create_playlist, layout_empty and rcv_playlist_photo
 * under that root, in that order. The included layout under layout_empty is wrapped in a
 * LayoutAlbumEmptyBinding. Any missing ID ends the search with a NullPointerException naming it.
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

public final class FragmentImageAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  /**
   * Binding of the included layout under layout_empty; the same ID in the audio playlist layout is
   * bound to a different class there.
   */
  @NonNull
  public final LayoutAlbumEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistPhoto;

  /**
   * Private; bind is the only caller, after all three views have been found.
   */
  private FragmentImageAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCreatePlaylist, @NonNull LayoutAlbumEmptyBinding layoutEmpty,
      @NonNull RecyclerView rcvPlaylistPhoto) {
    this.rootView = rootView;
    this.btnCreatePlaylist = btnCreatePlaylist;
    this.layoutEmpty = layoutEmpty;
    this.rcvPlaylistPhoto = rcvPlaylistPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that a supplied parent only shapes layout params; the addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.fragment_image_album, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the throw below can report exactly which view was
      // missing.
      id = R.id.btn_create_playlist;
      AppCompatImageView btnCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout's children are checked by its own bind, which can fail independently
      // of this one.
      LayoutAlbumEmptyBinding binding_layoutEmpty = LayoutAlbumEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_photo;
      RecyclerView rcvPlaylistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentImageAlbumBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistPhoto);
    }
    // Converts the failing ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
