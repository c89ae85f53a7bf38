/*
 * Tests the first-run path. SplashActivity must choose IntroActivity on the first start and
 * MainActivity on a later one. IntroActivity must page through its three pages and ask for the
 * three media read permissions. It must then open MainActivity whether those are granted or
 * denied. Results are delivered by calling onRequestPermissionsResult directly with the recorded
 * request.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;

public class SplashIntroTest extends AppTestSupport {
    /**
     * The exact permissions, in order, that the intro must request; WRITE_EXTERNAL_STORAGE, which
     * grantMediaPermissions also grants, is not among them.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};

    private static String nextClass(Activity from) {
        // Consumes the recorded start, and throws if the activity started nothing.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensIntroOnFirstStartAndMainLater() {
        SplashActivity first = start(SplashActivity.class);
        assertEquals(IntroActivity.class.getName(), nextClass(first));
        assertTrue(first.isFinishing());
        // The second start runs in the same application as the first, so the choice depends on
        // what the first start left behind.
        SplashActivity later = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextClass(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void introPagesThenGrantedPermissionLoadsMediaAndOpensMain() throws Exception {
        addPhoto("intro.jpg");
        IntroActivity intro = start(IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.view_pager);
        TextView next = intro.findViewById(R.id.tv_next);
        next.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the next button reads get_started and tv_started is hidden, and no
        // permission has been asked yet.
        assertEquals(intro.getString(R.string.get_started), next.getText().toString());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.tv_started).getVisibility());
        assertNull(shadowOf(intro).getLastRequestedPermission());

        // Only this third click, made from the last page, asks for permissions.
        next.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        // The grant is made before the result is delivered, so the media load that follows can
        // read MediaStore. The zeros in the result array are PERMISSION_GRANTED for all three.
        grantMediaPermissions();
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        idle();
        // The single intro.jpg added at the start is what reaches listPhotoLiveData.
        assertEquals(1, globalViewModel().listPhotoLiveData.getValue().size());
        assertEquals(MainActivity.class.getName(), nextClass(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introSkipAsksPermissionAndDenialStillOpensMain() {
        IntroActivity intro = start(IntroActivity.class);
        // tv_started asks for permissions at once, from the first page.
        intro.findViewById(R.id.tv_started).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        int d = PackageManager.PERMISSION_DENIED;
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{d, d, d});
        idle();
        assertEquals(MainActivity.class.getName(), nextClass(intro));
        assertTrue(intro.isFinishing());
    }
}
