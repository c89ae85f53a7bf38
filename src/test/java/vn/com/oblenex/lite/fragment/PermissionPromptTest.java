/*
 * Checks the prompt that each media tab of MainActivity shows in place of its pager until media
 * access is granted. allow finds the tab's fragment view and confirms the prompt is up. It then
 * taps Allow, compares the requested permissions with the expected ones, and feeds the answer back
 * through onRequestPermissionsResult. Each test stores one media file before starting
 * MainActivity, so a granted tab lists exactly one item.
 */
package vn.com.oblenex.lite.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.fragment.audio.AudioFragment;
import vn.com.oblenex.lite.fragment.image.ImageFragment;
import vn.com.oblenex.lite.fragment.video.VideoFragment;

/** The "Allow" prompt that stands in a media tab's place until access is granted. */
public class PermissionPromptTest extends AppTestSupport {
    /**
     * Set by each test before it calls allow.
     */
    private MainActivity main;

    private View tab(Class<? extends Fragment> type) {
        // Searches only the activity's top-level fragments and returns the first of the given
        // type. A missing tab fails the test instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    /** Taps Allow on the tab, checks what was asked and answers with the given results. */
    private View allow(Class<? extends Fragment> type, int result, String... asked) {
        View tab = tab(type);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ln_permission).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.viewPager).getVisibility());
        tab.findViewById(R.id.tv_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(asked, request.requestedPermissions);
        // A grant is recorded on the shadow application as well as in the results, so a later
        // permission check by the tab sees it too.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(asked);
        // Every requested permission gets the same answer; a mixed answer is never produced here.
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, result);
        // The request's own code is passed back so the activity can match the result to its
        // request.
        main.onRequestPermissionsResult(request.requestCode, asked, results);
        idle();
        return tab;
    }

    private static void assertPagerShown(View tab) {
        assertEquals(View.GONE, tab.findViewById(R.id.ln_permission).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void videoTabAllowGrantedShowsPagerWithVideos() throws Exception {
        addVideo("granted.mp4", 2000);
        main = start(MainActivity.class);
        // The video tab must ask for READ_MEDIA_VIDEO then READ_MEDIA_IMAGES, and
        // assertArrayEquals also checks that order.
        View tab = allow(VideoFragment.class, PackageManager.PERMISSION_GRANTED,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        assertPagerShown(tab);
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rcv_video)).getAdapter().getItemCount());
    }

    @Test
    public void audioTabAllowGrantedShowsPagerWithAudio() throws Exception {
        addAudio("granted.mp3", 2000);
        main = start(MainActivity.class);
        View tab = allow(AudioFragment.class, PackageManager.PERMISSION_GRANTED,
                Manifest.permission.READ_MEDIA_AUDIO);
        assertPagerShown(tab);
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rcv_audio)).getAdapter().getItemCount());
    }

    @Test
    public void imageTabAllowDeniedKeepsPromptThenGrantedShowsPhotos() throws Exception {
        addPhoto("granted.jpg");
        main = start(MainActivity.class);
        String[] asked = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
        // A denial leaves the prompt visible and the pager hidden. The second allow finds the same
        // tab again and must then show one photo.
        View tab = allow(ImageFragment.class, PackageManager.PERMISSION_DENIED, asked);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ln_permission).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.viewPager).getVisibility());
        allow(ImageFragment.class, PackageManager.PERMISSION_GRANTED, asked);
        assertPagerShown(tab);
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rcv_image)).getAdapter().getItemCount());
    }
}
