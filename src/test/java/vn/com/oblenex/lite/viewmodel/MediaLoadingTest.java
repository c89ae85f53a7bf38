/*
 * Checks how GlobalViewModel reads the device media store under Robolectric. The three loaders
 * query only after media permissions are granted. They pass a sort clause built from the "sort by"
 * preference. A SecurityException from the provider goes to errorLiveData instead of becoming an
 * unhandled Rx error. Liked photos whose files are gone are dropped from storage. Each test sets
 * up files, permissions or a provider through AppTestSupport helpers, calls loadAll, and then
 * reads the LiveData values or the sort clause mediaStore recorded for each content URI.
 */
package vn.com.oblenex.lite.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.JvmClassMappingKt;
import vn.com.oblenex.lite.AppTestSupport;
import vn.com.oblenex.lite.database.ManagerRepository;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;

public class MediaLoadingTest extends AppTestSupport {

    /**
     * idle() comes after all three requests, so the assertions see the results of the whole batch
     * and not of one loader.
     */
    private void loadAll() {
        GlobalViewModel model = globalViewModel();
        model.getAllVideo();
        model.getAllImage();
        model.getAllAudio();
        idle();
    }

    /**
     * Video and image queries share one expected clause and audio has its own, because the name
     * ordering sorts audio by title instead of _display_name.
     */
    private void assertSortOrders(String media, String audio) {
        assertEquals(media, mediaStore.sortOrders.get(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertEquals(media, mediaStore.sortOrders.get(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertEquals(audio, mediaStore.sortOrders.get(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
    }

    /**
     * The photo exists before any permission is granted. The first pass therefore shows the gate:
     * no query is recorded and every list stays null, not empty.
     */
    @Test
    public void withoutPermissionNothingIsReadAndWithItEveryListFills() throws Exception {
        addPhoto("a.jpg");
        loadAll();
        assertTrue(mediaStore.sortOrders.isEmpty());
        assertNull(globalViewModel().listPhotoLiveData.getValue());
        assertNull(globalViewModel().listVideoLiveData.getValue());
        assertNull(globalViewModel().listAudioLiveData.getValue());

        // The same loadAll after the grant fills all three lists. The empty video and audio
        // results arrive as empty lists, not as null.
        grantMediaPermissions();
        loadAll();
        assertEquals(1, globalViewModel().listPhotoLiveData.getValue().size());
        assertTrue(globalViewModel().listVideoLiveData.getValue().isEmpty());
        assertTrue(globalViewModel().listAudioLiveData.getValue().isEmpty());
    }

    /**
     * With no stored preference every query is newest first by date_modified.
     */
    @Test
    public void queriesSortNewestFirstUnlessPreferencesSayOtherwise() {
        grantMediaPermissions();
        loadAll();
        assertSortOrders("date_modified DESC", "date_modified DESC");

        // commit() writes synchronously, so the next loadAll already sees type ASC on column NAME.
        // That gives case-insensitive name order: _display_name for video and images, title for
        // audio.
        app.getSharedPreferences("media_player_prefs", Context.MODE_PRIVATE).edit()
                .putString("sort by", "{\"type\":\"ASC\",\"colloumType\":\"NAME\"}").commit();
        loadAll();
        assertSortOrders("_display_name COLLATE NOCASE ASC", "title COLLATE NOCASE ASC");
    }

    /** As when the media permission is revoked while the app runs. */
    public static class RefusingStore extends FakeMediaStore {
        /**
         * Every query throws, whatever the URI, so all three loads fail the same way.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            throw new SecurityException("permission revoked");
        }
    }

    /**
     * Collecting errors into a list, instead of RxJavaPlugins' default handler, lets the test
     * assert that none escaped. The provider is then swapped so every media query hits
     * RefusingStore. Both final checks matter: the failure must reach errorLiveData and must not
     * also be reported to RxJavaPlugins.
     */
    @Test
    public void aFailedScanIsReportedAndNothingCrashes() {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add); // on a device these end the app
        Robolectric.setupContentProvider(RefusingStore.class, MediaStore.AUTHORITY);
        grantMediaPermissions();
        loadAll();
        assertEquals(Collections.emptyList(), unhandled);
        assertTrue(globalViewModel().errorLiveData.getValue() instanceof SecurityException);
    }

    /**
     * Both photos are liked while their files exist, and only then is gone.jpg deleted. The
     * pruning therefore happens when the likes are read, not when they are inserted.
     */
    @Test
    public void likesOfMissingFilesArePruned() throws Exception {
        File kept = addPhoto("kept.jpg");
        File gone = addPhoto("gone.jpg");
        for (File file : new File[]{kept, gone}) {
            PhotoLiked like = new PhotoLiked();
            like.setPath(file.getAbsolutePath());
            globalViewModel().insertPhotoLiked(like);
        }
        assertTrue(gone.delete());

        // The empty observer makes lstPhotoLiked active before getValue() is read.
        globalViewModel().lstPhotoLiked.observeForever(list -> { });
        List<Photo> liked = globalViewModel().lstPhotoLiked.getValue();
        assertEquals(1, liked.size());
        assertEquals(kept.getAbsolutePath(), liked.get(0).getPath());
        // Takes ManagerRepository from Koin's global container, with no qualifier or parameters.
        // This proves the missing file's like was deleted from storage, not merely filtered out of
        // the list.
        ManagerRepository repository = GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(ManagerRepository.class), null, null);
        assertFalse(repository.checkExistPhotoLiked(gone.getAbsolutePath()));
        assertTrue(repository.checkExistPhotoLiked(kept.getAbsolutePath()));
    }
}
