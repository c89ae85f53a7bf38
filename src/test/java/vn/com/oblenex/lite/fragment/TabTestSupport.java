/*
 * Permissions are granted before MainActivity starts, so tabs show their pagers rather than the
 * Allow prompt. Each click is followed by idle() so fragment transactions and posted work finish
 * before callers look up views.
 */
package vn.com.oblenex.lite.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;

/** Opens a tab of MainActivity and finds the views of one of its pages (ids repeat across pages). */
public abstract class TabTestSupport extends AppTestSupport {

    protected MainActivity openTab(int tabId) {
        grantMediaPermissions();
        MainActivity main = start(MainActivity.class);
        main.findViewById(tabId).performClick();
        idle();
        return main;
    }

    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = find(activity.getSupportFragmentManager(), type);
        // Returns null when no fragment of that type is present, so callers can test for absence.
        return fragment == null ? null : fragment.getView();
    }

    /** Opens the screen's "more" bottom sheet and taps one of its actions. */
    protected static void sheetAction(FragmentActivity activity, Class<? extends DialogFragment> sheet, int actionId) {
        // After idle(), the sheet is looked up with its class name as the tag. A sheet shown under
        // another tag, or not at all, fails here with a NullPointerException.
        activity.findViewById(R.id.iv_more).performClick();
        idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(sheet.getName()))
                .getView().findViewById(actionId).performClick();
        idle();
    }

}
