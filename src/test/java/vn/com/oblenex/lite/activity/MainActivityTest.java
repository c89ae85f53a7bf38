package vn.com.oblenex.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.MainActivity;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void tabsSwitchPagesAndVideoTabListsMedia() throws Exception {
        grantMediaPermissions();
        addVideo("clip one.mp4", 3000);
        addVideo("Holiday.mp4", 3000);
        globalViewModel().getAllVideo();
        MainActivity main = start(MainActivity.class);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.ln_video).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.line_video).getVisibility());
        main.findViewById(R.id.ln_image).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.line_video).getVisibility());
        RecyclerView videos = main.findViewById(R.id.rcv_video);
        assertEquals(2, videos.getAdapter().getItemCount());
    }
}
