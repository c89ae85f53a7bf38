/*
 * Binds the fragment_audio_playlist layout: an image view with ID btn_create_playlist, an included
 * layout_empty view and a RecyclerView under a ConstraintLayout root. bind checks each ID in
 * alphabetical order, wraps the included view in LayoutPlaylistEmptyBinding, and constructs the
 * binding only after all three resolve; inflate reaches the same code after building the tree.
 */
package vn.com.oblenex.lite.databinding;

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

import vn.com.oblenex.lite.R;

public final class FragmentAudioPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  /**
   * Nested binding over the layout_empty view; its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutPlaylistEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistAudio;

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
    // The root is never attached during inflation; only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_create_playlist;
      AppCompatImageView btnCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // A plain View is enough here; the included layout's own binding resolves and types its
      // children.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // If this nested bind throws, rcv_playlist_audio is never checked, so a missing RecyclerView
      // is reported only once the included layout binds.
      LayoutPlaylistEmptyBinding binding_layoutEmpty = LayoutPlaylistEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_audio;
      RecyclerView rcvPlaylistAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistAudio == null) {
        break missingId;
      }

      return new FragmentAudioPlaylistBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistAudio);
    }
    // Only a break reaches here; getResourceName renders id as a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
