/*
 * Drives the browser activity's embedded YouTube player without a real player page. standIn
 * supplies the base URL for the app's YouTube requests through a system property. The library's
 * IFrame JavaScript is imitated by calling YouTubePlayerBridge methods directly. Each test opens a
 * watch page with openVideo and makes the player report a state with playerReports. It then acts
 * through clicks, seek-bar drags, broadcasts or back presses, and reads either the views or the
 * JavaScript commands recovered by commands(). browser and player are set by openVideo, and
 * playerPage and bridge by playerReports, so commands and drag need both helpers to have run
 * first.
 */
package vn.com.oblenex.lite.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.WebViewActivity;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import vn.com.oblenex.lite.viewmodel.PlayYoutubeViewModel;
import youtube.standin.YoutubeStandIn;

/** The browser's embedded YouTube player: opened from a watch page (job 13), play/pause and seek (job 14), picture-in-picture (18), minimise and close (19). */
public class PlayVideoViewTest extends AppTestSupport {

    private final YoutubeStandIn standIn = new YoutubeStandIn();
    private WebViewActivity browser;
    private PlayVideoView player;
    private WebView playerPage; // the player library's page: each command is a loadUrl("javascript:...")
    private YouTubePlayerBridge bridge;

    @Before
    public void startStandIn() throws Exception {
        // The URL is in place before openVideo starts the activity.
        System.setProperty(YoutubeUtils.PROPERTY_BASE_URL, standIn.start());
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        // Clearing the property stops a stopped standIn's URL from leaking into later tests.
        System.clearProperty(YoutubeUtils.PROPERTY_BASE_URL);
    }

    /** The browser reaches a YouTube watch page; its progress callback hands the video to the player. */
    private void openVideo() {
        browser = start(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("DATA", "https://www.youtube.com/"));
        player = browser.findViewById(R.id.playVideoView);
        WebView page = browser.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing, so the history is pushed by hand with the watch URL
        // (v=standin0001) as the current entry. The progress callback is what makes the activity
        // notice the watch page and hand it to player.
        shadowOf(page).pushEntryToHistory("https://www.youtube.com/");
        shadowOf(page).pushEntryToHistory("https://www.youtube.com/watch?v=standin0001&list=abc");
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 30);
        idle();
    }

    /**
     * The title shown comes from standIn's answers, and suggestion 0 comes from the
     * activity-scoped PlayYoutubeViewModel. Pressing next plays that suggestion, so after idle()
     * the title matches its title.
     */
    @Test
    public void watchPageInTheBrowserShowsItsTitleAndNextPlaysTheFirstSuggestion() {
        openVideo();
        assertEquals(View.VISIBLE, player.getVisibility());
        // The browser page has gone back from the watch URL to the home entry: the watch page is
        // taken over by the player.
        assertEquals("https://www.youtube.com/", ((WebView) browser.findViewById(R.id.webview)).getUrl());
        assertEquals("Morning Walk by the River", text(player, R.id.tv_title));
        List<VideoSuggest> suggestions = new ViewModelProvider(browser).get(PlayYoutubeViewModel.class).lstVideoSuggest.getValue();
        assertEquals("Ten Minute Guitar Warm-up", suggestions.get(0).getTitle());
        click(R.id.iv_next);
        idle();
        assertEquals("Ten Minute Guitar Warm-up", text(player, R.id.tv_title));
    }

    /** The network is up; the library's IFrame page reports, as its JavaScript does, ready and then the state. */
    private void playerReports(String state) {
        // The shadow keeps the registered network callbacks, and Robolectric never fires
        // onAvailable by itself. Calling it on each callback tells the player that the network is
        // up.
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(net).getNetworkCallbacks()) {
            callback.onAvailable(net.getActiveNetwork());
        }
        idle();
        // The library's view is the first child of youtube_player_view, and its WebView is that
        // view's first child. If the library's layout differed, these casts would fail.
        ViewGroup library = (ViewGroup) ((ViewGroup) player.findViewById(R.id.youtube_player_view)).getChildAt(0);
        playerPage = (WebView) library.getChildAt(0);
        bridge = (YouTubePlayerBridge) shadowOf(playerPage).getJavascriptInterface("YouTubePlayerBridge");
        // The order follows the page: API ready, player ready, a duration of 212 seconds, then the
        // state. The known duration is what lets the end-of-video check fire later.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        bridge.sendVideoDuration("212");
        bridge.sendStateChange(state);
        idle();
    }

    /** The player commands sent since the last call, oldest first. */
    private String commands() {
        // Runs the main looper one task at a time and records a command only when the last loaded
        // URL changes. For example, pauseVideo(), seekTo(75.0) and playVideo() loaded in turn give
        // "pauseVideo() seekTo(75.0) playVideo()". A command identical to the one before it, even
        // one from an earlier call, is not recorded.
        StringBuilder sent = new StringBuilder();
        String last = shadowOf(playerPage).getLastLoadedUrl();
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String now = shadowOf(playerPage).getLastLoadedUrl();
            if (!now.equals(last)) sent.append(now.substring("javascript:".length())).append(' ');
            last = now;
        }
        return sent.toString().trim();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    /**
     * Compares the resource id the drawable was created from, so tests match R.drawable ids rather
     * than drawable objects.
     */
    private int playPauseIcon() {
        return shadowOf(((ImageView) player.findViewById(R.id.iv_play_pause)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Replays a user drag: start tracking, set the progress, stop tracking. toSecond becomes the
     * seek bar progress directly, and 75 shows up as seekTo(75.0). The returned string includes
     * every command queued so far.
     */
    private String drag(int toSecond) {
        SeekBar bar = player.findViewById(R.id.seekbar);
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(toSecond);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        return commands();
    }

    @Test
    public void playPauseAndSeekWaitForPlayingThenCommandThePlayer() {
        openVideo();
        playerReports("PAUSED"); // not playing yet: the video is not ready
        // Drops the commands sent while the player set up, so later checks see only the user's.
        commands();
        click(R.id.iv_play_pause);
        // drag runs first and drains the click's commands too. Neither the click nor the seek
        // sends anything before the video has played, and the icon stays on play.
        assertEquals("", drag(75) + commands());
        assertEquals(R.drawable.ic_play_octagon, playPauseIcon());

        bridge.sendStateChange("PLAYING");
        idle();
        assertEquals(R.drawable.ic_pause_octagon, playPauseIcon());
        // While locked, play/pause and seeking send nothing. Unlocking restores both.
        click(R.id.iv_lock);
        click(R.id.iv_play_pause);
        assertEquals("", drag(75) + commands()); // locked
        click(R.id.iv_lock);
        click(R.id.iv_play_pause);
        assertEquals("pauseVideo()", commands());
        assertEquals(R.drawable.ic_play_octagon, playPauseIcon());
        click(R.id.iv_play_pause);
        assertEquals("playVideo()", commands());
        assertEquals(R.drawable.ic_pause_octagon, playPauseIcon());
        // A seek while playing pauses, seeks to the second, and resumes, in that order.
        assertEquals("pauseVideo() seekTo(75.0) playVideo()", drag(75));
    }

    @Test
    public void theEndOfAVideoPlaysTheNextOnceAndNotBeforeItsLengthIsKnown() {
        openVideo();
        playerReports("PLAYING"); // 212 s long
        // At 211.5 of 212 seconds the player moves to the next video, the first suggestion.
        bridge.sendVideoCurrentTime("211.5");
        idle();
        assertEquals("Ten Minute Guitar Warm-up", text(player, R.id.tv_title));
        // These two late reports must not skip again. One is the old video's last time, and the
        // other is a time from the new video, whose duration has not been reported yet.
        bridge.sendVideoCurrentTime("211.8"); // the ended video's last report
        bridge.sendVideoCurrentTime("0.2"); // the next one starts before its length is reported
        idle();
        assertEquals("Ten Minute Guitar Warm-up", text(player, R.id.tv_title));
    }

    @Test
    public void pictureInPictureNeedsTheFeatureThenHidesTheControls() {
        openVideo();
        assertEquals(View.GONE, player.findViewById(R.id.iv_play_in_picture).getVisibility());
        // openVideo runs again after the feature is enabled, so a newly started activity reads it
        // and shows the button.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        openVideo();
        View pip = player.findViewById(R.id.iv_play_in_picture);
        assertEquals(View.VISIBLE, pip.getVisibility());
        pip.performClick();
        assertFalse(browser.isInPictureInPictureMode()); // not before the video plays
        playerReports("PLAYING");
        commands();
        pip.performClick();
        assertTrue(browser.isInPictureInPictureMode());
        browser.onPictureInPictureModeChanged(true, browser.getResources().getConfiguration()); // as the system reports it
        assertEquals(View.GONE, player.findViewById(R.id.iv_play_pause).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.seekbar).getVisibility());
        assertEquals("", drag(75)); // no seeking in the small window
    }

    @Test
    public void homeEntersPictureInPictureOnlyWhilePlaying() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        openVideo();
        playerReports("PAUSED");
        // The home key is imitated by the close-system-dialogs broadcast with reason homekey. The
        // first try happens while paused, the second after PLAYING.
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        app.sendBroadcast(home);
        idle();
        assertFalse(browser.isInPictureInPictureMode());
        bridge.sendStateChange("PLAYING");
        app.sendBroadcast(home);
        idle();
        assertTrue(browser.isInPictureInPictureMode());
    }

    /** Draws the screen until the transition (MotionLayout times it by the real clock) has ended. */
    private MotionLayout settled() {
        // Drawing the decor view onto an offscreen bitmap each loop drives MotionLayout's frames,
        // since the transition runs on the real clock. The loop ends once progress reaches the
        // target and the state is defined (-1 means between states), or after five seconds. It
        // does not fail on timeout, so the caller's assertions report a stuck transition.
        MotionLayout motion = player.findViewById(R.id.mainContainer);
        View screen = browser.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        long deadline = System.currentTimeMillis() + 5000;
        while ((motion.getProgress() != motion.getTargetPosition() || motion.getCurrentState() == -1)
                && System.currentTimeMillis() < deadline) {
            idle();
            screen.draw(canvas);
        }
        return motion;
    }

    private void assertMinimised(boolean minimised) {
        MotionLayout motion = settled();
        // Minimised means the transition's end state with a fully opaque close button (alpha 1).
        // Expanded means the start state with alpha 0. Both are compared with zero tolerance.
        assertEquals(minimised ? motion.getEndState() : motion.getStartState(), motion.getCurrentState());
        assertEquals(minimised ? 1f : 0f, player.findViewById(R.id.iv_close).getAlpha(), 0f);
    }

    @Test
    public void backMinimisesCloseHidesAndPausesThenBackGoesToTheBrowser() {
        openVideo();
        playerReports("PLAYING");
        assertMinimised(false);
        click(R.id.iv_back);
        assertMinimised(true);

        player.startVideo(standIn.watchUrl("standin0002"), "standin0002"); // another watch page: expanded again
        assertMinimised(false);
        // Back while expanded minimises instead of leaving, so the activity is not finishing.
        browser.onBackPressed();
        assertMinimised(true);
        assertFalse(browser.isFinishing());

        // Close sends only a pause, then hides the whole player.
        click(R.id.iv_close);
        assertEquals("pauseVideo()", commands());
        assertEquals(View.GONE, player.getVisibility());
        WebView page = browser.findViewById(R.id.webview);
        shadowOf(page).pushEntryToHistory("https://b.example/");
        // With the player closed, back acts on the browser. The first back returns the page to
        // youtube.com, and the next finishes the activity.
        browser.onBackPressed();
        assertEquals("https://www.youtube.com/", page.getUrl());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
