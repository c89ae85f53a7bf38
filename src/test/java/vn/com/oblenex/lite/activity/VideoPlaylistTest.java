/*
 * Exercises video playlists through the screens and through GlobalViewModel. Most tests load a
 * small media library, create a playlist in the view model, and open PlaylistVideoDetail with the
 * playlist's creation time in the DATA extra. The walk-through test instead starts from
 * MainActivity's Video tab and follows each screen it starts. LiveData is read synchronously by
 * value, which relies on AppTestSupport running background and main-thread work inline. Toast text
 * and row fields are checked after each step.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistVideo;
import vn.com.oblenex.lite.dialog.DialogNotification;
import vn.com.oblenex.lite.dialog.DialogRename;
import vn.com.oblenex.lite.fragment.video.VideoPlayListFragment;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.viewmodel.GlobalViewModel;

/** Video playlists: create, open, play from, add to, rename and delete (jobs 27–32) and their rules. */
public class VideoPlaylistTest extends AppTestSupport {

    /**
     * Jobs 27, 28, 30, 31, 32: create a playlist on the Video tab, open it, add two videos (the
     * first names it), rename it (its own name is refused), delete it.
     */
    @Test
    public void createOpenFillRenameAndDeleteAPlaylist() throws Exception {
        grantMediaPermissions();
        addVideo("trip.mp4", 3000);
        addVideo("beach.mp4", 3000);
        globalViewModel().getAllVideo();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ln_video).performClick();
        idle();
        View tab = find(main.getSupportFragmentManager(), VideoPlayListFragment.class).getView();
        RecyclerView playlists = tab.findViewById(R.id.rcv_playlist_video);
        // No playlist exists yet, so the empty layout shows.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_empty).getVisibility());

        tab.findViewById(R.id.btn_create_playlist).performClick();
        idle();
        assertEquals("Playlist created", ShadowToast.getTextOfLatestToast());
        assertEquals(1, playlists.getAdapter().getItemCount());
        String name = text(row(playlists, 0), R.id.tv_name);
        // A created playlist's name is Playlist_ followed by a two, two and four digit date part
        // and an hh:mm:ss-shaped time.
        assertTrue(name, name.matches("Playlist_\\d\\d/\\d\\d/\\d{4}_\\d\\d:\\d\\d:\\d\\d"));
        // The count reads "0 video" and "1 video" in the singular, and "2 videos" for two.
        assertEquals("0 video", text(row(playlists, 0), R.id.tv_count));

        row(playlists, 0).performClick();
        // next launches the detail screen with the intent the row tap started.
        PlaylistVideoDetail detail = (PlaylistVideoDetail) next(main);
        assertEquals(name, title(detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_empty).getVisibility());

        detail.findViewById(R.id.tv_add_video).performClick();
        AddVideoActivity add = (AddVideoActivity) next(detail);
        RecyclerView candidates = add.findViewById(R.id.rcv_video);
        assertEquals(2, candidates.getAdapter().getItemCount());
        // Adding a video removes it from the candidates: trip.mp4 goes first, leaving beach.mp4 at
        // row 0.
        row(candidates, 0).findViewById(R.id.card_add).performClick();
        idle();
        assertEquals(1, candidates.getAdapter().getItemCount());
        assertEquals("beach.mp4", text(row(candidates, 0), R.id.tv_name));
        row(candidates, 0).findViewById(R.id.card_add).performClick();
        idle();
        assertEquals(0, candidates.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_empty).getVisibility());

        // The detail screen built earlier now shows the first video's base name, trip, as its
        // title, and both videos in the order they were added.
        RecyclerView videos = detail.findViewById(R.id.rcv_video);
        assertEquals("trip", title(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_empty).getVisibility());
        assertEquals("trip.mp4", text(row(videos, 0), R.id.tv_name));
        assertEquals("beach.mp4", text(row(videos, 1), R.id.tv_name));
        // The tab row held from MainActivity shows the new count as well.
        assertEquals("2 videos", text(row(playlists, 0), R.id.tv_count));

        // The playlist's own current name, trip, is refused as taken.
        rename(detail, "trip");
        assertEquals("A playlist with this name already exists", ShadowToast.getTextOfLatestToast());
        rename(detail, "Road");
        assertEquals("Playlist renamed", ShadowToast.getTextOfLatestToast());
        assertEquals("Road", title(detail));
        assertEquals("Road", text(row(playlists, 0), R.id.tv_name));

        // Delete asks first; confirming finishes the detail screen and empties the tab.
        more(detail, R.id.tv_delete);
        View question = dialogView(detail, DialogNotification.class);
        assertEquals("Do you want to delete this playlist?", text(question, R.id.tv_description));
        question.findViewById(R.id.tv_yes).performClick();
        idle();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(0, playlists.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_empty).getVisibility());
    }

    /** Job 29: ivPlay plays the first video, a row tap that row, random play one of them. */
    @Test
    public void playFirstRowOrRandomFromAPlaylist() throws Exception {
        // A playlist holding a then b; every play must pass the whole list in lstVideo and the
        // index of the chosen video.
        PlaylistVideoDetail detail = detail(playlist("Mix", library("a.mp4", "b.mp4")));
        assertPlays(detail, R.id.iv_play, 0);
        row(detail.findViewById(R.id.rcv_video), 1).performClick();
        // Button 0 means the row click was already made, so assertPlays only idles and checks.
        assertPlays(detail, 0, 1);
        detail.findViewById(R.id.tv_random_play).performClick();
        idle();
        Intent random = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), random.getComponent().getClassName());
        int index = random.getIntExtra("DATA", -1);
        // Random play may choose either index, so only the range is checked.
        assertTrue("index " + index, index == 0 || index == 1);
    }

    /**
     * Rules of adding: the first video names an empty playlist after the file's base name; a video
     * already in the playlist is not added twice, and AddVideoActivity does not offer it.
     */
    @Test
    public void firstVideoNamesThePlaylistAndNoVideoIsAddedTwice() throws Exception {
        List<Video> videos = library("Summer trip.mp4", "b.mp4", "c.mp4");
        PlaylistVideo playlist = playlist("Mix", List.of());
        // Indexes 0, 0, 1: the second add of Summer trip.mp4 must be ignored, which leaves two
        // videos.
        for (int i : new int[]{0, 0, 1}) globalViewModel().addVideoToPlayList(playlist, videos.get(i), null);
        PlaylistVideoDetail detail = detail(playlist);
        // The base name keeps its space and drops .mp4.
        assertEquals("Summer trip", title(detail));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_video)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_add_video).performClick();
        AddVideoActivity add = (AddVideoActivity) next(detail);
        RecyclerView candidates = add.findViewById(R.id.rcv_video);
        // Summer trip.mp4 and b.mp4 are already in the playlist, so only c.mp4 is offered.
        assertEquals(1, candidates.getAdapter().getItemCount());
        assertEquals("c.mp4", text(row(candidates, 0), R.id.tv_name));
    }

    /** Rule: a name that another playlist holds is refused; the playlist keeps its name. */
    @Test
    public void renamingToAnotherPlaylistsNameIsRefused() throws Exception {
        PlaylistVideo mix = playlist("Mix", List.of());
        // A second playlist named Road, created after a sleep so that it gets its own
        // creation-time key.
        playlist("Road", List.of());
        PlaylistVideoDetail detail = detail(mix);
        rename(detail, "Road");
        assertEquals("A playlist with this name already exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Mix", title(detail));
        // The stored playlist is checked too, looked up by its key, not only the title shown.
        assertEquals("Mix", value(globalViewModel().getPlaylistVideoFromId(mix.getDateCreate())).getName());
    }

    /** Rule: videos whose files are gone are dropped from the saved playlist when the list is shown. */
    @Test
    public void missingFilesArePrunedFromPlaylists() throws Exception {
        List<Video> videos = library("a.mp4", "b.mp4");
        PlaylistVideo playlist = playlist("Mix", videos);
        // b's file is deleted after b was added; showing the tab must drop it.
        new File(videos.get(1).getPath()).delete();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ln_video).performClick();
        idle();
        View tab = find(main.getSupportFragmentManager(), VideoPlayListFragment.class).getView();
        assertEquals("1 video", text(row(tab.findViewById(R.id.rcv_playlist_video), 0), R.id.tv_count));
        // The stored playlist, read again, keeps only a.mp4.
        List<Video> saved = value(globalViewModel().getPlaylistVideoFromId(playlist.getDateCreate())).getListVideo();
        assertEquals(1, saved.size());
        assertEquals(videos.get(0).getPath(), saved.get(0).getPath());
    }

    /** The device's videos of the given names, as the media library loads them. */
    private List<Video> library(String... names) throws Exception {
        // Loading runs inline, so the list is ready once getAllVideo and idle return.
        grantMediaPermissions();
        for (String name : names) addVideo(name, 3000);
        globalViewModel().getAllVideo();
        idle();
        return globalViewModel().listVideoLiveData.getValue();
    }

    /** A new stored playlist holding the given videos, added as AddVideoActivity adds them. */
    private PlaylistVideo playlist(String name, List<Video> videos) throws Exception {
        GlobalViewModel model = globalViewModel();
        // The count is taken before creating, so the check below proves that exactly one playlist
        // was added.
        int before = value(model.lstVideoPlaylist).size();
        Thread.sleep(2); // playlists are keyed by their creation time
        // Success is reported through the callback, and a false result fails the test inside it.
        model.createPlaylistVideo(name, created -> assertTrue(created));
        List<PlaylistVideo> all = value(model.lstVideoPlaylist);
        assertEquals(before + 1, all.size());
        // all.get(0) is taken as the new playlist, so this relies on the stored list putting the
        // newest first.
        for (Video video : videos) model.addVideoToPlayList(all.get(0), video, null);
        // The playlist is read again by its key, so the returned copy holds the videos just added.
        return value(model.getPlaylistVideoFromId(all.get(0).getDateCreate()));
    }

    private PlaylistVideoDetail detail(PlaylistVideo playlist) {
        // The detail screen finds its playlist by the creation time passed in DATA.
        Intent intent = new Intent(app, PlaylistVideoDetail.class).putExtra("DATA", playlist.getDateCreate());
        return start(PlaylistVideoDetail.class, intent);
    }

    private static void assertPlays(PlaylistVideoDetail detail, int button, int index) {
        // A button of 0 skips the click, for a row tap the caller has already made.
        if (button != 0) detail.findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("DATA", -1));
        assertEquals(List.of("a.mp4", "b.mp4"), List.of(PlayVideoActivity.lstVideo.get(0).getName(),
                PlayVideoActivity.lstVideo.get(1).getName()));
        // Exactly one start is allowed; a second queued intent fails here.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** ivMore → BottomSheetPlaylistVideo → the given action. */
    private static void more(PlaylistVideoDetail detail, int action) {
        detail.findViewById(R.id.iv_more).performClick();
        idle();
        // After idling, the sheet is found by its class-name tag, and the action is clicked in its
        // view.
        BottomSheetPlaylistVideo sheet = (BottomSheetPlaylistVideo) detail.getSupportFragmentManager()
                .findFragmentByTag(BottomSheetPlaylistVideo.class.getName());
        sheet.getView().findViewById(action).performClick();
        idle();
    }

    private static void rename(PlaylistVideoDetail detail, String name) {
        more(detail, R.id.tv_edit_name);
        View dialog = dialogView(detail, DialogRename.class);
        ((EditText) dialog.findViewById(R.id.edt_name)).setText(name);
        // dialogView has already checked the dialog's width; tv_done submits the typed name.
        dialog.findViewById(R.id.tv_done).performClick();
        idle();
    }

    private static String title(PlaylistVideoDetail detail) {
        return ((TextView) detail.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * observeForever delivers the current value at once when one is set, so box holds it before
     * the observer is removed; a LiveData with no value yields null. The call needs the main
     * thread, which the inline executor always claims.
     */
    private static <T> T value(LiveData<T> data) {
        Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        data.observeForever(observer);
        data.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

}
