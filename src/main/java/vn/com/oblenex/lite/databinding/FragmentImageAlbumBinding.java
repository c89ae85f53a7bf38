/*
 * Binds the fragment_image_album layout: an image view with ID btn_create_playlist, an included
 * layout_empty view and a RecyclerView with ID rcv_playlist_photo, all under a ConstraintLayout
 * root. bind resolves them in alphabetical ID order, wraps the included view in
 * LayoutAlbumEmptyBinding, and builds the binding only when all three are found; inflate builds
 * the tree first and then calls bind.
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

public final class FragmentImageAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePlaylist;

  /**
   * Nested binding over the view with ID layout_empty, wrapped by LayoutAlbumEmptyBinding; reach
   * its inner views through it.
   */
  @NonNull
  public final LayoutAlbumEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPlaylistPhoto;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; only the explicit addView attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // Runs before rcv_playlist_photo is looked up, so an exception from the nested bind hides
      // whether that RecyclerView is present.
      LayoutAlbumEmptyBinding binding_layoutEmpty = LayoutAlbumEmptyBinding.bind(layoutEmpty);

      id = R.id.rcv_playlist_photo;
      RecyclerView rcvPlaylistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentImageAlbumBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          binding_layoutEmpty, rcvPlaylistPhoto);
    }
    // Reached only by a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
