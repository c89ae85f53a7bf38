/*
 * Robolectric tests for the Image tab's All and Liked lists and the heart that likes or unlikes a
 * photo through the global view model. allTab() stores the given likes first, then opens the tab,
 * loads the photo library and returns the All list, keeping the activity in the main field for
 * later reads of started screens. A heart's state is read from the resource id its drawable was
 * created from, and the stored likes are read from the view model's LiveData.
 */
package vn.com.oblenex.lite.fragment.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.ImageDetailActivity;
import vn.com.oblenex.lite.activity.MainActivity;
import vn.com.oblenex.lite.fragment.TabTestSupport;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;

public class ImageTest extends TabTestSupport {

    /**
     * Set by allTab(); tests use it to read the screen that a tap started.
     */
    private MainActivity main;

    /** Main > Image tab with the library loaded; the given photos were liked before. */
    private RecyclerView allTab(File... liked) {
        // Likes are stored before the tab opens, so the first load already shows them as selected.
        for (File file : liked) {
            PhotoLiked like = new PhotoLiked();
            like.setPath(file.getAbsolutePath());
            like.setName(file.getName());
            globalViewModel().insertPhotoLiked(like);
        }
        main = openTab(R.id.ln_image);
        // The library load runs after the tab is open, and idle() lets the results from the
        // addPhoto files reach the list.
        globalViewModel().getAllImage();
        idle();
        return page(main, ImageAllFragment.class).findViewById(R.id.rcv_image);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static int heart(RecyclerView list, int position) {
        // Returns ic_heart for an unliked photo and ic_heart_select for a liked one.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.iv_heart)).getDrawable()).getCreatedFromResId();
    }

    private static void tapHeart(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.iv_heart).performClick();
        idle();
    }

    /** Paths of the liked photos as stored. */
    private List<String> likedPaths() {
        // The no-op observer makes the LiveData active, so getValue holds the stored list.
        globalViewModel().lstPhotoLiked.observeForever(list -> { });
        List<String> paths = new ArrayList<>();
        for (Photo photo : globalViewModel().lstPhotoLiked.getValue()) paths.add(photo.getPath());
        return paths;
    }

    @Test
    public void allTabShowsEveryPhotoWithItsStoredLike() throws Exception {
        addPhoto("a.jpg");
        File b = addPhoto("b.jpg");
        RecyclerView all = allTab(b);
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals("a.jpg", name(all, 0));
        // Only b was liked before opening, so row 0 has the plain heart and row 1 the selected
        // one.
        assertEquals(R.drawable.ic_heart, heart(all, 0));
        assertEquals("b.jpg", name(all, 1));
        assertEquals(R.drawable.ic_heart_select, heart(all, 1));
    }

    @Test
    public void photoTapOpensItFullScreen() throws Exception {
        addPhoto("a.jpg");
        File b = addPhoto("b.jpg");
        RecyclerView all = allTab();
        row(all, 1).findViewById(R.id.iv_mask).performClick();
        idle();
        Activity detail = next(main);
        assertTrue(detail instanceof ImageDetailActivity);
        // The photo reaches the detail screen as a Serializable extra "DATA_PHOTO"; row 1 is b, so
        // its path must match.
        assertEquals(b.getAbsolutePath(), ((Photo) detail.getIntent().getSerializableExtra("DATA_PHOTO")).getPath());
    }

    @Test
    public void heartLikesAndUnlikesAPhoto() throws Exception {
        File a = addPhoto("a.jpg");
        RecyclerView all = allTab();
        // Two taps toggle the like: the stored paths go from [a] back to empty, and the drawable
        // follows each time.
        tapHeart(all, 0);
        assertEquals(R.drawable.ic_heart_select, heart(all, 0));
        assertEquals(List.of(a.getAbsolutePath()), likedPaths());
        tapHeart(all, 0);
        assertEquals(R.drawable.ic_heart, heart(all, 0));
        assertTrue(likedPaths().isEmpty());
    }

    @Test
    public void likedTabListsLikesUnlikeRemovesAndLaterLikesStillShow() throws Exception {
        File a = addPhoto("a.jpg");
        File b = addPhoto("b.jpg");
        RecyclerView all = allTab(b);
        // tv_liked switches the Image tab to its Liked page.
        page(main, ImageFragment.class).findViewById(R.id.tv_liked).performClick();
        idle();
        RecyclerView liked = page(main, ImageLikedFragment.class).findViewById(R.id.rcv_image);
        assertEquals(1, liked.getAdapter().getItemCount());
        assertEquals("b.jpg", name(liked, 0));

        // Unliking from the Liked list drops the row, clears the stored likes and also resets b's
        // heart in the All list.
        tapHeart(liked, 0);
        assertEquals(0, liked.getAdapter().getItemCount());
        assertTrue(likedPaths().isEmpty());
        assertEquals(R.drawable.ic_heart, heart(all, 1));

        // A like made in the All list shows up in the already open Liked list without reopening
        // it.
        tapHeart(all, 0);
        assertEquals(List.of(a.getAbsolutePath()), likedPaths());
        assertEquals(1, liked.getAdapter().getItemCount());
        assertEquals("a.jpg", name(liked, 0));
    }
}
