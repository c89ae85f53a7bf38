/*
 * Robolectric tests for photo albums: creating one from the Album page, opening it, adding photos,
 * renaming and deleting through the more-menu bottom sheet and its dialogs, and surviving
 * recreation. album() builds an album through the global view model and fills it with loaded
 * photos; it takes the first stored album, so it assumes no other album exists. detail() opens
 * PlaylistPhotoDetail with the album's creation date in "DATA", which is how that screen is told
 * which album to show. The detail title shows the first photo's file name without its extension,
 * not the name given at creation.
 */
package vn.com.oblenex.lite.fragment.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.AddPhotoActivity;
import vn.com.oblenex.lite.activity.ImageDetailActivity;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.activity.PlaylistPhotoDetail;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistPhoto;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.fragment.TabTestSupport;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PlaylistPhoto;

public class PhotoAlbumTest extends TabTestSupport {

    private List<PlaylistPhoto> albums() {
        // The no-op observer makes the LiveData active, so getValue returns the stored albums.
        globalViewModel().lstPhotoPlaylist.observeForever(list -> { });
        return globalViewModel().lstPhotoPlaylist.getValue();
    }

    /** An album made as the Album tab makes one, holding the first {@code count} loaded photos. */
    private PlaylistPhoto album(int count) {
        // Media permissions are granted before the library load so the photos from addPhoto are
        // found.
        grantMediaPermissions();
        globalViewModel().getAllImage();
        idle();
        // The result callback is ignored; the next line expects the album to be stored already.
        globalViewModel().createPlaylistPhoto("Album", ok -> { });
        PlaylistPhoto album = albums().get(0);
        // subList(0, count) throws when count exceeds the loaded photos, and a count of 0 leaves
        // the album empty.
        for (Photo photo : globalViewModel().listPhotoLiveData.getValue().subList(0, count)) {
            globalViewModel().addImageToPlayList(album, photo, null);
        }
        return album;
    }

    private PlaylistPhotoDetail detail(PlaylistPhoto album) {
        return start(PlaylistPhotoDetail.class, new Intent(app, PlaylistPhotoDetail.class).putExtra("DATA", album.getDateCreate()));
    }

    private static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.tv_title);
    }

    @Test
    public void createButtonAddsATimeNamedAlbum() {
        MainActivity main = openTab(R.id.ln_image);
        View tab = page(main, ImageAlbumFragment.class);
        tab.findViewById(R.id.btn_create_playlist).performClick();
        idle();
        assertEquals(app.getString(R.string.create_playlist_success), ShadowToast.getTextOfLatestToast());
        RecyclerView list = tab.findViewById(R.id.rcv_playlist_photo);
        assertEquals(1, list.getAdapter().getItemCount());
        String name = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name);
        // The default name is "Playlist_" followed by a date with two-digit day and month parts, a
        // four-digit year, and a time down to seconds.
        assertTrue(name, name.matches("Playlist_\\d\\d/\\d\\d/\\d{4}_\\d\\d:\\d\\d:\\d\\d"));
        ImageView icon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_default);
        // A new, empty album row shows the default image icon.
        assertEquals(R.drawable.ic_image_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowTapOpensAlbumWhoseBannerOpensTheFirstPhoto() throws Exception {
        File beach = addPhoto("beach.jpg");
        addPhoto("city.jpg");
        album(2);
        MainActivity main = openTab(R.id.ln_image);
        // tv_album switches the Image tab to its Album page.
        page(main, ImageFragment.class).findViewById(R.id.tv_album).performClick();
        idle();
        RecyclerView rows = page(main, ImageAlbumFragment.class).findViewById(R.id.rcv_playlist_photo);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Activity detail = next(main);
        assertTrue(detail instanceof PlaylistPhotoDetail);
        // Example: the album was created as "Album", yet the title reads "beach", the first
        // photo's name without ".jpg".
        assertEquals("beach", title(detail));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_photo)).getAdapter().getItemCount());

        // The banner opens the album's first photo, beach, in ImageDetailActivity.
        detail.findViewById(R.id.iv_banner).performClick();
        idle();
        Activity photo = next(detail);
        assertTrue(photo instanceof ImageDetailActivity);
        assertEquals(beach.getAbsolutePath(), ((Photo) photo.getIntent().getSerializableExtra("DATA_PHOTO")).getPath());
    }

    @Test
    public void addPhotoScreenAddsThePhotoAndNamesTheEmptyAlbumAfterIt() throws Exception {
        addPhoto("beach.jpg");
        addPhoto("city.jpg");
        // album(0) is empty, so both loaded photos are offered as candidates.
        PlaylistPhotoDetail detail = detail(album(0));
        detail.findViewById(R.id.btn_add_image).performClick();
        Activity add = next(detail);
        assertTrue(add instanceof AddPhotoActivity);
        RecyclerView candidates = add.findViewById(R.id.rcv_video);
        assertEquals(2, candidates.getAdapter().getItemCount());
        candidates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add).performClick();
        idle();

        // The added photo leaves the candidate list (2 to 1), and the still-open detail screen
        // retitles itself "city" after it.
        assertEquals(1, candidates.getAdapter().getItemCount());
        assertEquals("city", title(detail));
        RecyclerView photos = detail.findViewById(R.id.rcv_photo);
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("city.jpg", text(photos.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
    }

    @Test
    public void renameFromMoreMenuRetitlesTheAlbum() throws Exception {
        addPhoto("beach.jpg");
        PlaylistPhotoDetail detail = detail(album(1));
        RecyclerView photos = detail.findViewById(R.id.rcv_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_heart).performClick(); // a like first
        idle();
        sheetAction(detail, BottomSheetPlaylistPhoto.class, R.id.tv_edit_name);
        View rename = dialogView(detail, DialogRename.class);
        EditText name = rename.findViewById(R.id.edt_name);
        // The rename box starts with the current title.
        assertEquals("beach", name.getText().toString());
        name.setText("Summer");
        rename.findViewById(R.id.tv_done).performClick();
        idle();
        assertEquals(app.getString(R.string.playlist_rename_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Summer", title(detail));
        // The new name is stored on the album, not only shown on the screen.
        assertEquals("Summer", albums().get(0).getName());
    }

    @Test
    public void rotatingClosesTheMoreMenuAndKeepsTheRenameDialog() throws Exception {
        addPhoto("beach.jpg");
        Intent intent = new Intent(app, PlaylistPhotoDetail.class).putExtra("DATA", album(1).getDateCreate());
        // An ActivityController is kept so recreate() can simulate a configuration change on the
        // same screen.
        ActivityController<PlaylistPhotoDetail> screen = Robolectric.buildActivity(PlaylistPhotoDetail.class, intent).setup();
        screen.get().findViewById(R.id.iv_more).performClick();
        idle();
        screen.recreate();
        idle();
        // After recreation the more-menu bottom sheet is not restored.
        assertNull(find(screen.get().getSupportFragmentManager(), BottomSheetPlaylistPhoto.class));

        sheetAction(screen.get(), BottomSheetPlaylistPhoto.class, R.id.tv_edit_name);
        // The rename dialog, unlike the sheet, is restored after recreation, and its Done button
        // still works and closes it.
        screen.recreate();
        idle();
        dialogView(screen.get(), DialogRename.class).findViewById(R.id.tv_done).performClick();
        idle();
        assertNull(find(screen.get().getSupportFragmentManager(), DialogRename.class));
    }

    @Test
    public void deleteFromMoreMenuRemovesTheAlbumAndCloses() throws Exception {
        addPhoto("beach.jpg");
        PlaylistPhotoDetail detail = detail(album(1));
        sheetAction(detail, BottomSheetPlaylistPhoto.class, R.id.tv_delete);
        // Confirming in the notification dialog deletes the album, shows the delete toast and
        // finishes the detail screen.
        dialogView(detail, DialogNotification.class).findViewById(R.id.tv_yes).performClick();
        idle();
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(albums().isEmpty());
    }
}
