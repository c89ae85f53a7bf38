/*
 * Robolectric tests for the home promo banner, the pro entry into PremiumActivity, and how
 * subscription offers appear there. The promo values come from a properties file whose path the
 * test puts in a system property. Premium state and offers are set through IAPTestAccess. The
 * property, the premium flag and the offer list are global and outlive a test, so the @After
 * method resets all three. A test that needs remote values must set the property before it starts
 * MainActivity.
 */
package vn.com.oblenex.lite.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.ads.control.iap.IAPTestAccess;
import com.ads.control.iap.IAPUtils;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.activity.PremiumActivity;

public class HomePromoPremiumTest extends AppTestSupport {
    /**
     * System property naming the properties file of remote values that a test writes; it is unset
     * again after every test.
     */
    private static final String REMOTE = "firebase.remoteconfig.file";
    private static final String LINK = "https://play.google.com/store/apps/details?id=promo.app";

    @After
    public void clearRemoteAndPremium() {
        System.clearProperty(REMOTE);
        IAPTestAccess.setPremium(false);
        IAPTestAccess.setSubscriptions(Collections.emptyList());
    }

    @Test
    public void promoBannerHiddenWithDefaultConfig() {
        MainActivity main = start(MainActivity.class);
        // With no remote file named, the default config shows no promo, so the banner stays gone.
        assertEquals(View.GONE, main.findViewById(R.id.rl_ads).getVisibility());
    }

    @Test
    public void remotePromoShowsBannerAndOkOpensLink() throws Exception {
        // The temp file holds one key=value line per key; title and description are checked on
        // screen, and adsLink is the address the dialog's OK must open.
        File values = File.createTempFile("remote", ".properties");
        values.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(values)) {
            out.write(("ads=promo\nadsTitle=Promo Player\nadsDes=Plays everything\nadsLink=" + LINK + "\nadsIcon=\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Set before start() so the values are already in place when the activity builds the
        // banner.
        System.setProperty(REMOTE, values.getAbsolutePath());
        MainActivity main = start(MainActivity.class);
        View banner = main.findViewById(R.id.rl_ads);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Promo Player", ((TextView) main.findViewById(R.id.tv_title_ads)).getText().toString());
        assertEquals("Plays everything", ((TextView) main.findViewById(R.id.tv_des_ads)).getText().toString());
        banner.performClick();
        idle();
        // The banner tap shows a confirm dialog, and its positive button starts an ACTION_VIEW
        // intent whose data is the promo link.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
    }

    @Test
    public void proOpensPremiumWithNoOffersAndTapStaysUnpaid() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tv_pro).performClick();
        Activity premium = next(main);
        assertEquals(PremiumActivity.class, premium.getClass());
        // With no subscriptions set, all three plan rows stay hidden.
        for (int row : new int[]{R.id.ln_weekly, R.id.ln_monthly, R.id.ln_yearly}) {
            assertEquals(View.GONE, premium.findViewById(row).getVisibility());
        }
        // Tapping the hidden monthly row does not close the screen, does not make the user premium
        // and starts nothing.
        premium.findViewById(R.id.ln_monthly).performClick();
        idle();
        assertFalse(premium.isFinishing());
        assertFalse(IAPUtils.getInstance().isPremium());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void offeredPlansShowPriceAndTrialAboveTheButton() throws Exception {
        // Each SkuDetails is built from JSON, with freeTrialPeriod as an ISO 8601 duration: P3D
        // shows as "3 days", P1Y as "1 years", and PT1H, a trial in hours, is hidden. The price
        // gets "/WEEK" appended on the weekly row.
        IAPTestAccess.setSubscriptions(Arrays.asList(
                new SkuDetails("{\"productId\":\"key_premium_one_week\",\"price\":\"$1.99\",\"freeTrialPeriod\":\"P3D\"}"),
                new SkuDetails("{\"productId\":\"key_premium_one_month\",\"price\":\"$4.99\",\"freeTrialPeriod\":\"PT1H\"}"),
                new SkuDetails("{\"productId\":\"key_premium_one_year\",\"price\":\"$29.99\",\"freeTrialPeriod\":\"P1Y\"}")));
        Activity premium = start(PremiumActivity.class);
        View screen = premium.getWindow().getDecorView();
        assertEquals("$1.99/WEEK", text(screen, R.id.tv_price_weekly));
        assertEquals("3 days", text(screen, R.id.tv_free_weekly));
        assertEquals(View.GONE, premium.findViewById(R.id.tv_free_monthly).getVisibility()); // a trial in hours is not shown
        assertEquals("1 years", text(screen, R.id.tv_free_yearly));
        // getLocationOnScreen fills [x, y], so button[1] is the top edge of the buy button.
        int[] button = new int[2];
        premium.findViewById(R.id.tv_premium_now).getLocationOnScreen(button);
        for (int id : new int[]{R.id.ln_weekly, R.id.ln_monthly, R.id.ln_yearly}) {
            View row = premium.findViewById(id);
            // Scrolls the whole row into view at once, then requires its bottom edge (y plus
            // height) to sit at or above the button's top.
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            idle();
            int[] at = new int[2];
            row.getLocationOnScreen(at);
            assertTrue(at[1] + row.getHeight() <= button[1]);
        }
    }

    @Test
    public void proShownWhileUnpaidAndHiddenOncePremium() {
        MainActivity unpaid = start(MainActivity.class);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pro).getVisibility());
        // The flag is changed and then a fresh MainActivity is started; only the new instance is
        // checked for the hidden pro button.
        IAPTestAccess.setPremium(true);
        MainActivity paid = start(MainActivity.class);
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pro).getVisibility());
    }
}
