/*
 * Robolectric tests for the Video tab: searching the All list, opening the player from a row, and
 * the History page. videoTab() grants media permissions and loads the videos before MainActivity
 * starts, opens the tab, and returns the views of the All and History fragments in that order. A
 * row tap starts PlayVideoActivity with the row index in "DATA" and leaves the list being played
 * in the static PlayVideoActivity.lstVideo, which the tests read right after. Each tap also
 * records the video in History, which the tests watch change on the open page.
 */
package vn.com.oblenex.lite.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.activity.PlayVideoActivity;

/** Main > Video tab: the All and History sub-tabs (jobs 21, 22, 26). */
public class VideoTabTest extends AppTestSupport {

    /**
     * Set by videoTab(); tests read the intents it started.
     */
    private MainActivity main;

    /** Job 21: typing filters by name, ignoring case and outer spaces. */
    @Test
    public void allTabSearchFiltersByName() throws Exception {
        View all = videoTab(addVideo("Holiday Trip.mp4", 3000), addVideo("clip.mp4", 3000)).get(0);
        RecyclerView rows = all.findViewById(R.id.rcv_video);
        EditText search = all.findViewById(R.id.edt_search);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Example: " tRIP " is trimmed and compared without case, so only "Holiday Trip.mp4"
        // matches.
        search.setText(" tRIP ");
        idle();
        assertEquals(List.of("Holiday Trip.mp4"), names(rows));

        search.setText("zzz");
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());

        // The search icon clears the text and brings back the full list in its first order.
        all.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals("", search.getText().toString());
        assertEquals(List.of("Holiday Trip.mp4", "clip.mp4"), names(rows));
    }

    /** Job 22: a row tap records the video in History and opens the player at that row. */
    @Test
    public void tappingARowOpensThePlayerAndRecordsHistory() throws Exception {
        List<View> pages = videoTab(addVideo("a.mp4", 3000), addVideo("b.mp4", 3000));
        RecyclerView rows = pages.get(0).findViewById(R.id.rcv_video);
        RecyclerView history = pages.get(1).findViewById(R.id.rcv_video);
        // Before any video is opened, History shows its empty image.
        assertEquals(View.VISIBLE, pages.get(1).findViewById(R.id.iv_empty).getVisibility());

        tap(rows, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        // "DATA" is the tapped position, 1, and lstVideo holds the whole All list (2 items), so
        // index 1 there is b.mp4.
        assertEquals(1, intent.getIntExtra("DATA", -1));
        assertEquals("b.mp4", PlayVideoActivity.lstVideo.get(1).getName());
        assertEquals(2, PlayVideoActivity.lstVideo.size());
        assertEquals(List.of("b.mp4"), names(history));
        assertEquals(View.GONE, pages.get(1).findViewById(R.id.iv_empty).getVisibility());
    }

    /** Job 26: History shows at most 3 opened videos, drops rows of missing files, and plays a row. */
    @Test
    public void historyShowsThreeOpenedVideosAndPurgesMissingFiles() throws Exception {
        List<View> pages = videoTab(addVideo("a.mp4", 3000), addVideo("b.mp4", 3000),
                addVideo("c.mp4", 3000), addVideo("d.mp4", 3000));
        RecyclerView rows = pages.get(0).findViewById(R.id.rcv_video);
        RecyclerView history = pages.get(1).findViewById(R.id.rcv_video);
        // Four videos are opened, but History keeps only three.
        for (int i = 0; i < 4; i++) tap(rows, i);
        List<String> shown = names(history);
        assertEquals(3, shown.size());

        // The file behind History's first row is found by the path shown on that row and then
        // deleted.
        File gone = new File(((TextView) row(history, 0).findViewById(R.id.tv_path)).getText().toString());
        assertEquals(shown.get(0), gone.getName());
        gone.delete();
        tap(rows, 0); // opening a video again refreshes the history
        List<String> after = names(history);
        // Still three after the missing file's row is dropped, so the History list is filled back
        // to three.
        assertEquals(3, after.size());
        assertFalse(after.toString(), after.contains(gone.getName()));

        // Clears intents from earlier taps, so the next read comes from the History tap.
        shadowOf(main).clearNextStartedActivities();
        tap(history, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The index is the position in History, and lstVideo now holds the History list, so entry
        // 2 is the tapped video.
        assertEquals(2, intent.getIntExtra("DATA", -1));
        assertEquals(after.get(2), PlayVideoActivity.lstVideo.get(2).getName());
    }

    /** Opens Main on the Video tab with the given videos; returns the All and History pages. */
    private List<View> videoTab(File... videos) {
        grantMediaPermissions();
        // Videos are loaded before MainActivity starts, so the tab has data when it opens.
        globalViewModel().getAllVideo();
        main = start(MainActivity.class);
        main.findViewById(R.id.ln_video).performClick();
        idle();
        List<View> pages = new ArrayList<>();
        // Both fragments are found by class once the tab is open, including History, whose page is
        // not yet shown.
        pages.add(find(main.getSupportFragmentManager(), VideoAllFragment.class).getView());
        pages.add(find(main.getSupportFragmentManager(), VideoHistoryFragment.class).getView());
        return pages;
    }

    private static void tap(RecyclerView rows, int position) {
        row(rows, position).performClick();
        idle();
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rows, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
