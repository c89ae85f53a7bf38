/*
 * Tests the audio playlist screens: creating a playlist from the tab, opening a playlist's detail
 * screen, random play, adding a track through AddAudioActivity, and renaming and deleting from the
 * detail's more menu. It also checks that rotation dismisses that menu. Playlists are set up
 * through the global view model, and the detail screen is opened with the playlist's getDateCreate
 * value in the "DATA" extra. Audio files are added first and getAllAudio is called, so the view
 * model's track list is filled before tracks go into a playlist.
 */
package vn.com.oblenex.lite.fragment.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.AddAudioActivity;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.activity.PlaylistAudioDetail;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistAudio;
import vn.com.oblenex.lite.dialog.DialogAudioPlay;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.fragment.TabTestSupport;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.PlaylistAudio;

public class AudioPlaylistTest extends TabTestSupport {

    /** The stored playlists, as the Playlist tab receives them. */
    private List<PlaylistAudio> playlists() {
        // An empty observer makes the LiveData active, so a source that loads only while observed
        // has filled it before getValue reads it.
        globalViewModel().lstAudioPlaylist.observeForever(list -> { });
        return globalViewModel().lstAudioPlaylist.getValue();
    }

    /** A playlist created as the tab does, holding every loaded track. */
    private PlaylistAudio playlistOfAllTracks() {
        grantMediaPermissions();
        globalViewModel().getAllAudio();
        idle();
        // The callback is ignored and the playlist is read back as the first stored one, which
        // assumes the store starts empty.
        globalViewModel().createPlaylistAudio("Mix", ok -> { });
        PlaylistAudio playlist = playlists().get(0);
        // Adds every loaded track in listAudioLiveData order, so beach.mp3 is added before
        // city.mp3.
        for (Audio audio : globalViewModel().listAudioLiveData.getValue()) {
            globalViewModel().addAudioToPlayList(playlist, audio, null);
        }
        return playlist;
    }

    private PlaylistAudioDetail detail(PlaylistAudio playlist) {
        // The detail screen is keyed by the playlist's creation value, not by its name.
        return start(PlaylistAudioDetail.class, new Intent(app, PlaylistAudioDetail.class).putExtra("DATA", playlist.getDateCreate()));
    }

    @Test
    public void createButtonAddsATimeNamedPlaylist() {
        MainActivity main = openTab(R.id.ln_audio);
        View tab = page(main, AudioPlaylistFragment.class);
        tab.findViewById(R.id.btn_create_playlist).performClick();
        idle();
        assertEquals(app.getString(R.string.create_playlist_success), ShadowToast.getTextOfLatestToast());
        RecyclerView list = tab.findViewById(R.id.rcv_playlist_audio);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.layout_empty).getVisibility());
        String name = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name);
        // The name is Playlist_ followed by a timestamp in the nn/nn/nnnn_nn:nn:nn shape. The name
        // is also the assertion message, so a failure shows what was produced.
        assertTrue(name, name.matches("Playlist_\\d\\d/\\d\\d/\\d{4}_\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void rowTapOpensDetailWhoseRandomPlayPlaysOneOfItsTracks() throws Exception {
        addAudio("beach.mp3", 3000);
        addAudio("city.mp3", 3000);
        playlistOfAllTracks();
        MainActivity main = openTab(R.id.ln_audio);
        // The playlist page is reached through AudioFragment's tv_playList control.
        page(main, AudioFragment.class).findViewById(R.id.tv_playList).performClick();
        idle();
        RecyclerView rows = page(main, AudioPlaylistFragment.class).findViewById(R.id.rcv_playlist_audio);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Activity detail = next(main);
        assertTrue(detail instanceof PlaylistAudioDetail);
        // The title reads "beach" although the playlist was created as "Mix". Adding the first
        // track to an empty playlist names it after that track without its extension.
        assertEquals("beach", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_audio)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_random_play).performClick();
        idle();
        String playing = text(dialogView((FragmentActivity) detail, DialogAudioPlay.class), R.id.tv_name);
        // The choice is random, so either track passes; the dialog shows the file name with its
        // extension.
        assertTrue(playing, Arrays.asList("beach.mp3", "city.mp3").contains(playing));
    }

    @Test
    public void addAudioScreenAddsTheTrackAndNamesTheEmptyPlaylistAfterIt() throws Exception {
        addAudio("beach.mp3", 3000);
        addAudio("city.mp3", 3000);
        grantMediaPermissions();
        globalViewModel().getAllAudio();
        globalViewModel().createPlaylistAudio("Mix", ok -> { });
        PlaylistAudioDetail detail = detail(playlists().get(0));
        detail.findViewById(R.id.tv_add_audio).performClick();
        Activity add = next(detail);
        assertTrue(add instanceof AddAudioActivity);
        RecyclerView candidates = add.findViewById(R.id.rcv_audio);
        assertEquals(2, candidates.getAdapter().getItemCount());
        // Position 1 is city.mp3. Tapping its card_add adds it and drops it from the candidates,
        // leaving 1.
        candidates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_add).performClick();
        idle();

        assertEquals(1, candidates.getAdapter().getItemCount());
        // The empty playlist takes "city" as its title from the first track added.
        assertEquals("city", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView tracks = detail.findViewById(R.id.rcv_audio);
        assertEquals(1, tracks.getAdapter().getItemCount());
        assertEquals("city.mp3", text(tracks.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
    }

    @Test
    public void renameFromMoreMenuRetitlesThePlaylist() throws Exception {
        addAudio("beach.mp3", 3000);
        PlaylistAudioDetail detail = detail(playlistOfAllTracks());
        sheetAction(detail, BottomSheetPlaylistAudio.class, R.id.tv_edit_name);
        View rename = dialogView(detail, DialogRename.class);
        EditText name = rename.findViewById(R.id.edt_name);
        // The rename field starts with the current name.
        assertEquals("beach", name.getText().toString());
        name.setText("Road trip");
        rename.findViewById(R.id.tv_done).performClick();
        idle();
        assertEquals(app.getString(R.string.playlist_rename_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Road trip", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The stored playlist is renamed as well, not only the shown title.
        assertEquals("Road trip", playlists().get(0).getName());
    }

    @Test
    public void rotatingClosesTheMoreMenu() throws Exception {
        addAudio("beach.mp3", 3000);
        Intent intent = new Intent(app, PlaylistAudioDetail.class).putExtra("DATA", playlistOfAllTracks().getDateCreate());
        ActivityController<PlaylistAudioDetail> screen = Robolectric.buildActivity(PlaylistAudioDetail.class, intent).setup();
        screen.get().findViewById(R.id.iv_more).performClick();
        idle();
        // recreate destroys and rebuilds the activity as a rotation does, and the bottom sheet
        // must not come back on the new instance.
        screen.recreate();
        idle();
        assertNull(find(screen.get().getSupportFragmentManager(), BottomSheetPlaylistAudio.class));
    }

    @Test
    public void deleteFromMoreMenuRemovesThePlaylistAndCloses() throws Exception {
        addAudio("beach.mp3", 3000);
        PlaylistAudioDetail detail = detail(playlistOfAllTracks());
        sheetAction(detail, BottomSheetPlaylistAudio.class, R.id.tv_delete);
        // Delete asks for confirmation in DialogNotification. Confirming deletes the playlist,
        // shows delete_success and finishes the detail screen.
        dialogView(detail, DialogNotification.class).findViewById(R.id.tv_yes).performClick();
        idle();
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(playlists().isEmpty());
    }
}
