/*
 * Drives WebViewActivity under Robolectric by starting it with an address in the "DATA" extra and
 * then feeding it what a real WebView would report. Load progress arrives through the shadow's
 * WebChromeClient, history entries are pushed onto the shadow, and addresses are typed as editor
 * actions on the address field. Assertions read the shadow's last loaded URL, whether the buttons
 * are enabled, the spinner's visibility and the bookmarks held by the global view model. Only the
 * bookmark test points YoutubeUtils.PROPERTY_BASE_URL at standIn, but stopStandIn runs after every
 * test.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.BookmarkAdapter;
import vn.com.oblenex.lite.model.Bookmark;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import youtube.standin.YoutubeStandIn;

/** The browser screen: navigation (job 11), bookmarking the page (job 12), YouTube address without id (job 13). */
public class WebViewActivityTest extends AppTestSupport {

    private final YoutubeStandIn standIn = new YoutubeStandIn();

    /**
     * System properties outlive the test object, so the base address is cleared here; otherwise
     * the address set by one test would reach the next.
     */
    @After
    public void stopStandIn() {
        standIn.stop();
        System.clearProperty(YoutubeUtils.PROPERTY_BASE_URL);
    }

    /**
     * The start page travels under the "DATA" key, and addressBarAndButtonsNavigate confirms it is
     * the first URL loaded.
     */
    private static WebViewActivity browser(String url) {
        return start(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("DATA", url));
    }

    /** The page reports its load progress, as WebView does through the WebChromeClient. */
    private static void progress(WebViewActivity browser, int percent) {
        WebView web = browser.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing, so the test calls the activity's own chrome client
        // directly. idle() follows so that anything the callback schedules has run before the
        // caller asserts.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, percent);
        idle();
    }

    private static void go(WebViewActivity browser, String text) {
        EditText address = browser.findViewById(R.id.edt_url);
        address.setText(text);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    @Test
    public void addressBarAndButtonsNavigate() {
        WebViewActivity browser = browser("https://a.example/");
        WebView web = browser.findViewById(R.id.webview);
        View back = browser.findViewById(R.id.iv_back);
        View next = browser.findViewById(R.id.iv_next);
        assertEquals("https://a.example/", shadowOf(web).getLastLoadedUrl());
        // The settings must never allow mixed content, so an https page cannot pull in http
        // resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // With only one history entry, back has nowhere to go and stays disabled.
        loads(browser, true);
        assertFalse(back.isEnabled());

        go(browser, "b.example/page");
        assertEquals("https://b.example/page", shadowOf(web).getLastLoadedUrl());
        loads(browser, true);
        assertTrue(back.isEnabled());
        assertFalse(next.isEnabled());

        // Going back moves within the shadow's history, so getUrl returns the earlier entry
        // without a new load. loads(..., false) then pushes nothing, because that entry already
        // exists.
        back.performClick();
        assertEquals("https://a.example/", web.getUrl());
        loads(browser, false);
        assertFalse(back.isEnabled());
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("https://b.example/page", web.getUrl());

        // Home closes the browser instead of loading a page.
        browser.findViewById(R.id.iv_home).performClick();
        assertTrue(browser.isFinishing());
    }

    /** The page shown (a new history entry for a newly loaded address) reports its progress. */
    private static void loads(WebViewActivity browser, boolean newEntry) {
        WebView web = browser.findViewById(R.id.webview);
        // newEntry is false after back or forward, where the page is already in history. Pushing
        // it again would add a duplicate entry and change which buttons are enabled.
        if (newEntry) shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // Both reports stay below 100, so the spinner is still VISIBLE afterwards;
        // aPageThatArrivesFullyLoadedHidesTheSpinner relies on that.
        progress(browser, 50);
        progress(browser, 90);
    }

    @Test
    public void appLinkThatNoAppOpensLoadsOnlyAWebFallback() {
        WebViewActivity browser = browser("https://a.example/");
        WebView web = browser.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://scan/#Intent;scheme=zxing;end"));
        assertEquals("https://a.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web,
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fb.example%2F;end"));
        assertEquals("https://b.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void siteRootIsNotTheBookmarkedPageBelowIt() {
        // A bookmark for /page exists before the site root is opened. Bookmarking the root must
        // add a second entry (size 2) rather than treat the root as already bookmarked and remove
        // /page.
        globalViewModel().insertBookmark(new Bookmark("https://a.example/page", "", "A page"));
        WebViewActivity browser = browser("https://a.example/");
        loads(browser, true);
        browser.findViewById(R.id.iv_bookmark).performClick();
        idle();
        assertEquals(2, globalViewModel().listBookmark.getValue().size());
    }

    @Test
    public void aPageThatArrivesFullyLoadedHidesTheSpinner() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // no page preview is fetched
        WebViewActivity browser = browser("https://a.example/");
        loads(browser, true);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.progressbar).getVisibility());
        go(browser, "b.example/");
        // The new entry is pushed before a single report of 100, so the page goes straight to
        // fully loaded. The spinner must still end up GONE.
        shadowOf((WebView) browser.findViewById(R.id.webview)).pushEntryToHistory("https://b.example/");
        progress(browser, 100);
        assertEquals(View.GONE, browser.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void emptyAddressIsIgnored() {
        WebViewActivity browser = browser("https://a.example/");
        // For whitespace-only input, the last loaded URL stays the start address, so nothing new
        // was loaded.
        go(browser, "   ");
        assertEquals("https://a.example/", shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void youtubeAddressWithoutVideoIdPlaysNothing() {
        // The v= key is present but empty. After progress, the player view stays GONE and the
        // address bar keeps the text unchanged.
        WebViewActivity browser = browser("https://www.youtube.com/watch?v=");
        progress(browser, 10);
        assertEquals(View.GONE, browser.findViewById(R.id.playVideoView).getVisibility());
        assertEquals("https://www.youtube.com/watch?v=",
                ((EditText) browser.findViewById(R.id.edt_url)).getText().toString());
    }

    @Test
    public void bookmarkCurrentPageThenRemoveIt() throws Exception {
        // start() returns the base address that YoutubeUtils then sends its requests to.
        System.setProperty(YoutubeUtils.PROPERTY_BASE_URL, standIn.start());
        // Running tasks on the calling thread makes the page details arrive before the bookmark
        // tap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the page preview task runs at once
        String page = standIn.watchUrl("standin0003");
        WebViewActivity browser = browser(page);
        progress(browser, 10);
        progress(browser, 100);
        browser.findViewById(R.id.iv_bookmark).performClick();
        idle();
        assertEquals(browser.getString(R.string.add_bookmark_success), ShadowToast.getTextOfLatestToast());

        // MainActivity reads bookmarks from the same global view model, so its list shows the
        // bookmark just saved.
        MainActivity main = start(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.rcv_bookmark);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The expected title and thumbnail come from standIn's page for standin0003, so the
        // bookmark carries the fetched details and not just the URL.
        Bookmark saved = ((BookmarkAdapter) rows.getAdapter()).list.get(0);
        assertEquals(page, saved.getUrl());
        assertEquals("Baking Bread at Home", saved.getTitle());
        assertEquals(standIn.thumbnailUrl("standin0003"), saved.getThumbnail());

        // A second tap on an already bookmarked page removes it. The open MainActivity list drops
        // to 0 through the shared data.
        browser.findViewById(R.id.iv_bookmark).performClick();
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
