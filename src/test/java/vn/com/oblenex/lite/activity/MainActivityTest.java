/*
 * Checks MainActivity's bottom bar and its image tab. With two photos in MediaStore and the image
 * list loaded first, each bottom tab must select its pager page and show only its own underline.
 * The image page's sub-tabs must then switch its inner pager.
 */
package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.fragment.image.ImageFragment;

public class MainActivityTest extends AppTestSupport {

    /**
     * Idling after the click runs what the click posted, such as the pager's page change.
     */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void bottomBarAndSubTabsSwitchPages() throws Exception {
        grantMediaPermissions();
        addPhoto("beach.jpg");
        addPhoto("Holiday.jpg");
        globalViewModel().getAllImage();
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // Each row holds the tab to tap, the page it must select and the one underline that must
        // be VISIBLE, with the others INVISIBLE; for example, ln_audio selects page 2 and shows
        // only line_audio.
        int[][] tabs = {{R.id.ln_video, 1, R.id.line_video}, {R.id.ln_audio, 2, R.id.line_audio},
                {R.id.ln_image, 3, R.id.line_image}, {R.id.ln_home, 0, R.id.line_home}};
        for (int[] tab : tabs) {
            tap(main.findViewById(tab[0]));
            assertEquals(tab[1], pager.getCurrentItem());
            for (int line : new int[]{R.id.line_home, R.id.line_video, R.id.line_audio, R.id.line_image}) {
                assertEquals(line == tab[2] ? View.VISIBLE : View.INVISIBLE, main.findViewById(line).getVisibility());
            }
        }
        tap(main.findViewById(R.id.ln_image));
        View images = null;
        // The last ImageFragment among the activity's fragments supplies the view; if there is
        // none, images stays null and the next line throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageFragment) images = f.getView();
        }
        assertEquals(2, ((RecyclerView) images.findViewById(R.id.rcv_image)).getAdapter().getItemCount());
        ViewPager sub = images.findViewById(R.id.viewPager);
        tap(images.findViewById(R.id.tv_liked));
        assertEquals(2, sub.getCurrentItem());
        tap(images.findViewById(R.id.tv_album));
        assertEquals(1, sub.getCurrentItem());
    }
}
