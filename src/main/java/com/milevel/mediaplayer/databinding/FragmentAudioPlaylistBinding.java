/*
 * Turns the fragment_audio_playlist layout into typed view references. inflate creates the view
 * tree and hands the root to bind. bind finds three required children by ID and wraps the one
 * under layout_empty in a LayoutPlaylistEmptyBinding. The checks run in the order
 * btn_create_playlist, layout_empty, rcv_playlist_audio. The first ID that is not found ends the
 * lookups and is reported in a NullPointerException.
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

public final class FragmentAudioPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  /**
   * Binding of the included layout under layout_empty; views inside that layout are reached
   * through it.
   */
  @NonNull
  public final LayoutPlaylistEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistAudio;

  /**
   * Private, so only bind creates instances, and only once all three views have been found.
   */
  private FragmentAudioPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCreatePlaylist,
      @NonNull LayoutPlaylistEmptyBinding layoutEmpty, @NonNull RecyclerView rcvPlaylistAudio) {
    this.rootView = rootView;
    this.btnCreatePlaylist = btnCreatePlaylist;
    this.layoutEmpty = layoutEmpty;
    this.rcvPlaylistAudio = rcvPlaylistAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only shapes the root's layout params, and the addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_audio_playlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the ID being searched, so a break leaves it pointing at the view that was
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
      // The included layout is bound only after its root exists; its own bind checks the views
      // inside it.
      LayoutPlaylistEmptyBinding binding_layoutEmpty = LayoutPlaylistEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_audio;
      RecyclerView rcvPlaylistAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistAudio == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentAudioPlaylistBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistAudio);
    }
    // The resource name, not the raw integer, goes into the message, which makes the missing view
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
