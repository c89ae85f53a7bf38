/*
 * Drives PlayVideoActivity against Robolectric's shadow MediaPlayer, using the media info
 * AppTestSupport registers for each added video. Each test fills the static lstVideo from the
 * loaded video list and builds the activity with the start index in the DATA extra. The create
 * listener collects every MediaPlayer made, and the last one is taken as the current player.
 * Clicks move the main looper clock on by 400 ms so that delayed work from the click runs, and the
 * controller is torn down after each test.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;

/** The local video player (jobs 23, 24, 25). */
public class PlayVideoActivityTest extends AppTestSupport {

    /**
     * Every MediaPlayer created during the test, in creation order; the last one is playing the
     * current video.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<PlayVideoActivity> controller;
    private PlayVideoActivity activity;

    @Before
    public void watchPlayers() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Stops the player's polling thread. */
    @After
    public void closePlayer() {
        // The teardown goes through the lifecycle in order: pause, stop, destroy. controller is
        // null only if play failed before building the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Job 23: play/pause, seek (drag pauses, release seeks and plays) and the controls toggle. */
    @Test
    public void playPauseSeekAndToggleControls() throws Exception {
        play(0, "a.mp4", "b.mp4");
        assertEquals("a.mp4", text(R.id.tv_name));
        // 00:05 is the 5000 ms length given by play, shown as mm:ss.
        assertEquals("00:05", text(R.id.tv_max));
        assertEquals(State.STARTED, media().getState());

        click(R.id.iv_play_pause);
        assertEquals(State.PAUSED, media().getState());
        click(R.id.iv_play_pause);
        assertEquals(State.STARTED, media().getState());

        SeekBar seekbar = activity.findViewById(R.id.seekbar);
        // The listener is called directly, as a finger drag would call it.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekbar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekbar);
        assertEquals(State.PAUSED, media().getState());
        // The progress of 4000 is taken as milliseconds, since the check below expects the player
        // near 4000 ms.
        seekbar.setProgress(4000);
        drag.onStopTrackingTouch(seekbar);
        idle();
        assertEquals(State.STARTED, media().getState());
        // Frames drawn while idling may move the clock (and playback) on by a few ms.
        int position = players.get(players.size() - 1).getCurrentPosition();
        assertTrue("position " + position, position >= 4000 && position < 4100);

        View bottom = activity.findViewById(R.id.ln_bottom);
        // Each tap on the player view flips ln_bottom between INVISIBLE and VISIBLE.
        click(R.id.playerView);
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        click(R.id.playerView);
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    /** Job 24: next and previous wrap around the queue; the end of a video plays the next one. */
    @Test
    public void nextPreviousWrapAndTheEndPlaysTheNextVideo() throws Exception {
        // Index 2 starts on the last of three videos, so next wraps to the first, and previous
        // from the first wraps back to the last.
        play(2, "a.mp4", "b.mp4", "c.mp4");
        assertEquals("c.mp4", text(R.id.tv_name));
        click(R.id.iv_next);
        assertEquals("a.mp4", text(R.id.tv_name));
        click(R.id.iv_previous);
        assertEquals("c.mp4", text(R.id.tv_name));
        click(R.id.iv_previous);
        assertEquals("b.mp4", text(R.id.tv_name));
        assertEquals(State.STARTED, media().getState());

        // 5100 ms runs past the 5000 ms length of b.mp4, so its completion starts c.mp4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals("c.mp4", text(R.id.tv_name));
        assertEquals(State.STARTED, media().getState());
        // One player is made per video opened: c, a, c, b, and the c that completion started.
        assertEquals(5, players.size());
    }

    /** Job 25: ivRotate toggles landscape; back in landscape leaves it instead of closing. */
    @Test
    public void rotateTogglesLandscapeAndBackLeavesIt() throws Exception {
        play(0, "a.mp4");
        click(R.id.iv_rotate);
        // The first tap asks for landscape, and the second clears the request to unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        click(R.id.iv_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        // The third tap returns to landscape, so the first back only clears the orientation and
        // the second back finishes the activity.
        click(R.id.iv_rotate);
        click(R.id.iv_back);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    /** Reopened after the process ended, the queue and the view model are empty: the screen closes. */
    @Test
    public void reopenedWithAnEmptyQueueCloses() throws Exception {
        // No names means no video is added, so the queue is empty and the activity finishes during
        // setup.
        play(0);
        assertTrue(activity.isFinishing());
    }

    /** Starts the player as PlayVideoActivity.start does, on the given queue of 5 s videos. */
    private void play(int index, String... names) throws Exception {
        grantMediaPermissions();
        for (String name : names) addVideo(name, 5000);
        // getAllVideo loads MediaStore into listVideoLiveData; idle runs anything the load posted
        // before the list is read.
        globalViewModel().getAllVideo();
        idle();
        // A copy of the list is made, so the static queue does not share the view model's list.
        PlayVideoActivity.lstVideo = new ArrayList<>(globalViewModel().listVideoLiveData.getValue());
        Intent intent = new Intent(app, PlayVideoActivity.class).putExtra("DATA", index);
        controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private ShadowMediaPlayer media() {
        // The newest player's shadow: after next, previous or completion, this belongs to the
        // video now playing.
        return shadowOf(players.get(players.size() - 1));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The clock is moved on 400 ms rather than only idled, so work the click delays by up to
        // that time also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
