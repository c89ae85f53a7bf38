/*
 * Tests the audio tab's list, search and player dialog against tracks stored in a fake MediaStore.
 * Every MediaPlayer created has its ShadowMediaPlayer collected in players, so tests can read the
 * newest one's state and data source. audioTab grants permissions, opens the tab and loads audio
 * through the global view model before returning the All page. Player tests tap a row to open
 * DialogAudioPlay, then check play and pause, the elapsed time shown by a refresh thread, wrapping
 * with previous and next, and advancing when a track completes.
 */
package vn.com.oblenex.lite.fragment.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.dialog.DialogAudioPlay;
import vn.com.oblenex.lite.fragment.TabTestSupport;

public class AudioTest extends TabTestSupport {

    /** As a device stores audio: TITLE without the extension; DISPLAY_NAME unset for "nameless" files. */
    public static class DeviceStore extends FakeMediaStore {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Wraps the base cursor and rewrites only getString, so every other column and
            // accessor passes through unchanged.
            return new CursorWrapper(super.query(uri, projection, selection, args, sortOrder)) {
                @Override
                public String getString(int column) {
                    String value = super.getString(column);
                    String name = getColumnName(column);
                    // For "nameless track.mp3", DISPLAY_NAME becomes null, so the row has to fall
                    // back to TITLE, which gives "nameless track".
                    if (MediaStore.MediaColumns.DISPLAY_NAME.equals(name) && value.startsWith("nameless")) return null;
                    // Only a trailing .mp3 is removed, so "Rock Song.mp3" gets the title "Rock
                    // Song" while its DISPLAY_NAME stays "Rock Song.mp3".
                    if (MediaStore.Audio.AudioColumns.TITLE.equals(name)) return value.replaceFirst("\\.mp3$", "");
                    return value;
                }
            };
        }
    }

    /**
     * Filled by the create listener set in audioTab; the last element is the newest player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity main;

    private View audioTab() {
        // The listener is set before the tab opens so that players created during startup are
        // recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        main = openTab(R.id.ln_audio);
        // getAllAudio is called explicitly, and idle() lets the load finish before the list is
        // read.
        globalViewModel().getAllAudio();
        idle();
        return page(main, AudioAllFragment.class);
    }

    private static String rowName(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_name);
    }

    private DialogAudioPlay tapRow(View tab, int position) {
        RecyclerView list = tab.findViewById(R.id.rcv_audio);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        DialogAudioPlay dialog = (DialogAudioPlay) main.getSupportFragmentManager()
                .findFragmentByTag(DialogAudioPlay.class.getName());
        assertNotNull(dialog);
        dialogView(main, DialogAudioPlay.class);
        return dialog;
    }

    private static String shown(DialogFragment dialog, int id) {
        return text(dialog.getDialog().getWindow().getDecorView(), id);
    }

    private void playing(File file) {
        // Only the most recent player is checked, which is the one made by the last play action.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The expected source is the file's content URI under the package's ".fileprovider"
        // authority, so playback must go through that URI and not the plain file path.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        assertEquals(DataSource.toDataSource(app, uri), player.getDataSource());
    }

    @Test
    public void allTabListsAudioByNameOrTitleAndSearchFilters() throws Exception {
        // DeviceStore replaces the default store before any audio is added, so both files are
        // stored through it.
        mediaStore = Robolectric.setupContentProvider(DeviceStore.class, MediaStore.AUTHORITY);
        addAudio("Rock Song.mp3", 3000);
        addAudio("nameless track.mp3", 3000);
        View tab = audioTab();
        RecyclerView list = tab.findViewById(R.id.rcv_audio);
        assertEquals(2, list.getAdapter().getItemCount());
        // A row shows DISPLAY_NAME with its extension when present, and otherwise TITLE without
        // it.
        assertEquals("Rock Song.mp3", rowName(list, 0));
        assertEquals("nameless track", rowName(list, 1));

        EditText search = tab.findViewById(R.id.edt_search);
        // The padded " rock " still matches "Rock Song.mp3", so the search trims its input and
        // ignores case.
        search.setText(" rock ");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rock Song.mp3", rowName(list, 0));
        search.setText("jazz");
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void rowTapOpensPlayerDialogThatPlaysTheTrack() throws Exception {
        addAudio("first.mp3", 3000);
        File second = addAudio("second.mp3", 65000);
        View tab = audioTab();
        DialogAudioPlay dialog = tapRow(tab, 1);
        assertEquals("second.mp3", shown(dialog, R.id.tv_name));
        // 65000 ms is 65 s, shown as 01:05 in mm:ss.
        assertEquals("01:05", shown(dialog, R.id.tv_max));
        playing(second);
    }

    @Test
    public void listObserversGoWithTheAudioScreensView() throws Exception {
        audioTab();
        assertTrue(globalViewModel().listAudioLiveData.hasObservers());
        Fragment audio = find(main.getSupportFragmentManager(), AudioFragment.class);
        // Detaching AudioFragment destroys its view, and every observer of listAudioLiveData must
        // go with it. This ties the observers to the view and not to the fragment object.
        audio.getParentFragmentManager().beginTransaction().detach(audio).commitNow();
        assertFalse(globalViewModel().listAudioLiveData.hasObservers());
    }

    @Test
    public void rotatingClosesThePlayer() throws Exception {
        addAudio("a.mp3", 3000);
        grantMediaPermissions();
        // The activity is built with a controller so the test can call recreate, and the tab is
        // clicked by hand for the same reason.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        main.findViewById(R.id.ln_audio).performClick();
        globalViewModel().getAllAudio();
        idle();
        tapRow(page(main, AudioAllFragment.class), 0);
        screen.recreate();
        idle();
        assertNull(find(screen.get().getSupportFragmentManager(), DialogAudioPlay.class));
    }

    /** The player dialogs' once-a-second refresh threads that are running. */
    private static Set<Thread> refreshThreads() {
        // Matches threads whose class name starts with DialogAudioPlay's name, which covers thread
        // classes nested in it, such as DialogAudioPlay$1.
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(DialogAudioPlay.class.getName())) threads.add(thread);
        }
        return threads;
    }

    @Test
    public void playerShowsTheElapsedTimeUntilItIsClosed() throws Exception {
        addAudio("long.mp3", 65000);
        View tab = audioTab();
        // Threads already running from earlier tests are noted, so only the one this dialog starts
        // is counted.
        Set<Thread> others = refreshThreads();
        DialogAudioPlay dialog = tapRow(tab, 0);
        // idleFor moves the looper clock 2.5 s ahead, but the refresh thread runs in real time.
        // The loop therefore sleeps up to 30 × 100 ms = 3 s waiting for "00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        for (int wait = 0; wait < 30 && !"00:02".equals(shown(dialog, R.id.tv_min)); wait++) {
            Thread.sleep(100); // the refresh runs once a second
            idle();
        }
        assertEquals("00:02", shown(dialog, R.id.tv_min));

        Set<Thread> refresh = refreshThreads();
        refresh.removeAll(others);
        assertEquals(1, refresh.size());
        // Dismissing must end the refresh thread, which the 2 s join then confirms.
        dialog.dismiss();
        idle();
        refresh.iterator().next().join(2000);
        assertFalse(refresh.iterator().next().isAlive());
    }

    @Test
    public void playerPausesResumesWrapsAndAdvancesOnCompletion() throws Exception {
        File a = addAudio("a.mp3", 3000);
        File b = addAudio("b.mp3", 3000);
        File c = addAudio("c.mp3", 3000);
        View tab = audioTab();
        DialogAudioPlay dialog = tapRow(tab, 0);
        View dialogView = dialog.getDialog().getWindow().getDecorView();

        // The first tap pauses the current player and the second resumes it on a.mp3.
        dialogView.findViewById(R.id.iv_play_pause).performClick();
        ShadowMediaPlayer first = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
        dialogView.findViewById(R.id.iv_play_pause).performClick();
        playing(a);

        // Previous from the first row wraps to the last, c.mp3, on a new player, while the old one
        // is released to END.
        dialogView.findViewById(R.id.iv_previous).performClick();
        assertEquals("c.mp3", shown(dialog, R.id.tv_name));
        playing(c);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        // Next from the last row wraps back to a.mp3.
        dialogView.findViewById(R.id.iv_next).performClick();
        assertEquals("a.mp3", shown(dialog, R.id.tv_name));
        playing(a);

        // Advancing the main looper 3.5 s, past the 3000 ms track, lets the player complete, and
        // completion moves on to b.mp3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("b.mp3", shown(dialog, R.id.tv_name));
        playing(b);
    }
}
