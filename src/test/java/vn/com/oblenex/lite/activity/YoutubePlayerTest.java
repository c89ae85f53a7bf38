/*
 * Opens PlayVideoYoutubeActivity from MainActivity for standin0001 and checks the title and
 * description read from that watch page. It also checks stepping through suggestions with next and
 * previous, the suggestion sheet, that each new start finishes the player before it, and the
 * fullscreen and lock controls. openPlayer sets YoutubeUtils.PROPERTY_BASE_URL to standIn's
 * address before any activity starts, so every page request goes there, and stopStandIn undoes
 * both after each test. Player state is delivered by calling onStateChange directly.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.VideoSuggestAdapter;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistSuggest;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import youtube.standin.YoutubeStandIn;

/** The YouTube player screen on a stand-in watch page (jobs 20, 15, 16, 17). */
public class YoutubePlayerTest extends AppTestSupport {

    private final YoutubeStandIn standIn = new YoutubeStandIn();
    /**
     * Set in openPlayer; every test acts on this instance.
     */
    private PlayVideoYoutubeActivity player;

    @Before
    public void openPlayer() throws Exception {
        System.setProperty(YoutubeUtils.PROPERTY_BASE_URL, standIn.start());
        // The loop that follows drains the activities MainActivity started on launch, so
        // next(main) returns the player and not one of those.
        MainActivity main = start(MainActivity.class);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        PlayVideoYoutubeActivity.start(main, standIn.watchUrl("standin0001"), "standin0001");
        player = (PlayVideoYoutubeActivity) next(main);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        System.clearProperty(YoutubeUtils.PROPERTY_BASE_URL);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        idle();
    }

    @Test
    public void showsTheVideoTitleAndDescription() {
        assertEquals("Morning Walk by the River", text(R.id.tv_title));
        assertEquals("river, nature, walk", text(R.id.tv_description));
    }

    @Test
    public void nextAndPreviousMoveThroughSuggestions() {
        // One next from standin0001 plays standin0002 and a second plays standin0003. Previous
        // then returns to standin0002, so the player keeps the order it walked.
        click(R.id.iv_next);
        assertEquals("Ten Minute Guitar Warm-up", text(R.id.tv_title));
        click(R.id.iv_next);
        assertEquals("Baking Bread at Home", text(R.id.tv_title));
        assertEquals("bread, baking, kitchen", text(R.id.tv_description));
        click(R.id.iv_previous);
        assertEquals("Ten Minute Guitar Warm-up", text(R.id.tv_title));
    }

    @Test
    public void suggestionSheetListsVideosNextToThePlayingOneAndPlaysTappedOne() {
        click(R.id.iv_next); // now playing standin0002, whose page is fetched again
        click(R.id.iv_play_list);
        String tag = BottomSheetPlaylistSuggest.class.getName();
        Fragment sheet = player.getSupportFragmentManager().findFragmentByTag(tag);
        // The count is the list size followed by the txt_video_2 string, here 4 for standin0002's
        // suggestions.
        assertEquals("4 " + player.getString(R.string.txt_video_2),
                ((TextView) sheet.getView().findViewById(R.id.tv_count)).getText().toString());
        RecyclerView rows = sheet.getView().findViewById(R.id.rcv_video);
        List<String> titles = new ArrayList<>();
        for (VideoSuggest suggest : ((VideoSuggestAdapter) rows.getAdapter()).list) titles.add(suggest.getTitle());
        // The list includes Morning Walk by the River, the video played first, so earlier videos
        // are not filtered out.
        assertEquals(Arrays.asList("Baking Bread at Home", "City Lights Time-lapse", "Learning to Juggle",
                "Morning Walk by the River"), titles);

        // Position 1 is City Lights Time-lapse. Tapping it plays that video and dismisses the
        // sheet, so the tag no longer finds a fragment.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("City Lights Time-lapse", text(R.id.tv_title));
        assertNull(player.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void eachStartFinishesThePlayerBeforeIt() {
        PlayVideoYoutubeActivity first = player;
        PlayVideoYoutubeActivity.start(first, standIn.watchUrl("standin0002"), "standin0002");
        PlayVideoYoutubeActivity second = (PlayVideoYoutubeActivity) next(first);
        assertTrue(first.isFinishing());
        // After first is gone, starting from second must finish second, so the finishing follows
        // the newest player rather than the first one created.
        first.onDestroy(); // the finished one goes after the new one has started
        PlayVideoYoutubeActivity.start(second, standIn.watchUrl("standin0003"), "standin0003");
        assertTrue(second.isFinishing());
    }

    @Test
    public void fullscreenNeedsReadyPlayerAndIsRefusedWhileLocked() {
        // Before the player reports PLAYING, fullscreen does nothing and the orientation stays
        // UNSPECIFIED.
        click(R.id.iv_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());
        player.onStateChange(null, PlayerConstants.PlayerState.PLAYING); // the player reports it plays
        click(R.id.iv_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // In landscape the second control set, iv_next_2, is shown.
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_next_2).getVisibility());
        // While locked, neither fullscreen nor back leaves landscape, and back does not finish the
        // activity.
        click(R.id.iv_lock);
        click(R.id.iv_fullscreen);
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
        click(R.id.iv_lock);
        // Once unlocked, fullscreen returns to portrait and the normal iv_next control is visible
        // again.
        click(R.id.iv_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_next).getVisibility());
        player.onBackPressed(); // no picture-in-picture on this device: back leaves
        assertTrue(player.isFinishing());
    }
}
