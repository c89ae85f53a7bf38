/*
 * Robolectric tests for the home screen of MainActivity: an address typed into the search box and
 * sent with Go, the fixed site buttons, and the bookmark rows with their popup menu. Each action
 * is checked by popping the intent the activity started and asserting that it targets
 * WebViewActivity with the address in its "DATA" extra. home() empties the started-activity queue
 * after launch, so every later read belongs to the action under test. Bookmarks go into the global
 * view model before the activity starts, so the list is already filled when the screen is built.
 */
package vn.com.oblenex.lite.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.activity.WebViewActivity;
import vn.com.oblenex.lite.model.Bookmark;

/** Home tab: typed address, quick-launch sites and the bookmark list (jobs 5-8). */
public class HomeBrowserTest extends AppTestSupport {

    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return main;
    }

    /** The address the last started screen, the browser, was opened with. */
    private static String opened(Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each call sees the next one; a
        // call with nothing started yields null, and the following line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("DATA");
    }

    private static void go(EditText box, String text) {
        box.setText(text);
        // Sends the keyboard's Go action to the box's editor-action handling; idle() lets posted
        // work run before anything is asserted.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    @Test
    public void typedAddressOpensInBrowser() {
        MainActivity main = home();
        EditText box = main.findViewById(R.id.edt_search);
        go(box, " example.org/news ");
        assertEquals("https://example.org/news", opened(main));
        assertEquals("", box.getText().toString());
    }

    @Test
    public void emptyAddressIsIgnoredAndGivenSchemeKept() {
        MainActivity main = home();
        EditText box = main.findViewById(R.id.edt_search);
        go(box, "   ");
        // A box holding only spaces starts nothing, so the queue stays empty.
        assertNull(shadowOf(main).getNextStartedActivity());
        // An address that already has a scheme keeps it: http is not changed to https.
        go(box, "http://example.org");
        assertEquals("http://example.org", opened(main));
    }

    @Test
    public void quickLaunchButtonsOpenTheirSites() {
        MainActivity main = home();
        int[] buttons = {R.id.ln_youtube, R.id.ln_yt_music, R.id.ln_instagram, R.id.ln_tiktok};
        String[] sites = {"https://www.youtube.com", "https://music.youtube.com", "https://www.instagram.com",
                "https://www.tiktok.com"};
        // buttons and sites are paired by index, so a new button needs its site at the same
        // position; opened() consumes each click's intent before the next click.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(sites[i], opened(main));
        }
    }

    @Test
    public void bookmarkRowOpensItsPage() {
        // "One" is inserted before "Two", yet "Two" is expected at position 0 below, so the list
        // shows the latest insertion first.
        globalViewModel().insertBookmark(new Bookmark("https://a.example/one", "", "One"));
        globalViewModel().insertBookmark(new Bookmark("https://b.example/two", "", "Two"));
        MainActivity main = home();
        assertEquals(View.GONE, main.findViewById(R.id.ln_empty).getVisibility());
        RecyclerView rows = main.findViewById(R.id.rcv_bookmark);
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Two", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        newest.performClick();
        assertEquals("https://b.example/two", opened(main));
    }

    @Test
    public void bookmarkMenuCopiesSharesAndDeletes() {
        String url = "https://a.example/one";
        globalViewModel().insertBookmark(new Bookmark(url, "", "One"));
        MainActivity main = home();
        RecyclerView rows = main.findViewById(R.id.rcv_bookmark);

        // Copy puts the bookmark's URL on the clipboard as the primary clip's first item and shows
        // the copy toast.
        choose(rows, R.id.menu_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());

        choose(rows, R.id.menu_share);
        // Share starts a chooser, and the SEND intent carrying the URL is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));

        // Deleting the only bookmark leaves no rows, which brings the empty-state view back.
        choose(rows, R.id.menu_delete);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_empty).getVisibility());
    }

    /** ivMore of the first row, then the given item of its popup menu. */
    private static void choose(RecyclerView rows, int item) {
        // Needs a bound row at adapter position 0. The menu item is picked by calling the click
        // listener registered on the latest popup, not by tapping a menu view.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }
}
