/*
 * Binds the fragment_video_playlist layout: a create-playlist image view, an included empty-state
 * layout and the playlist RecyclerView. Inflate creates the tree and passes it to bind. Bind finds
 * btn_create_playlist, then layout_empty, which it wraps in a LayoutPlaylistEmptyBinding, then
 * rcv_playlist_video. Any absent child stops binding with a NullPointerException that names it.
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

public final class FragmentVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  /**
   * Holds the nested binding for the included empty layout, not the raw view found under
   * layout_empty.
   */
  @NonNull
  public final LayoutPlaylistEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistVideo;

  private FragmentVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCreatePlaylist, @NonNull LayoutPlaylistEmptyBinding layoutEmpty,
      @NonNull RecyclerView rcvPlaylistVideo) {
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
    // No parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the inflated layout; the
    // separate addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. If layout_empty is missing, the message names it and
    // rcv_playlist_video is never searched.
    missingId: {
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
      // Wrapping happens between lookups, so this nested bind runs before rcv_playlist_video is
      // checked.
      LayoutPlaylistEmptyBinding binding_layoutEmpty = LayoutPlaylistEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_video;
      RecyclerView rcvPlaylistVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistVideo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentVideoPlaylistBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
