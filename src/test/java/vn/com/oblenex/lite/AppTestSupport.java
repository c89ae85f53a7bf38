/*
 * Test classes extend this base so that each test starts from the application Robolectric creates,
 * with static singletons pointed at it and asynchronous work made synchronous. Before each test,
 * startApp rebinds AdsApplication's instance, clears FileProvider's cached roots, routes RxJava's
 * io scheduler to trampoline and runs every Architecture Components task inline, then installs
 * FakeMediaStore under the MediaStore authority. Each add helper writes a file on shared storage
 * and puts a row for it in that provider. For video and audio it also registers the duration with
 * ShadowMediaPlayer, under the FileProvider URI. After each test, stopApp undoes the global
 * settings and stops Koin.
 */
package vn.com.oblenex.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.AdsApplication;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.com.oblenex.lite.viewmodel.GlobalViewModel;

/**
 * What every test of the program shares: the application as the manifest makes it
 * (MyApplication, which starts Koin), a MediaStore that holds the files a test creates, the
 * background work of RxJava and Room run at once, and the main looper idled on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * The application of the current test, set in startApp and new for each test.
     */
    protected Application app;
    /**
     * The provider registered for this test; rows must be added through the add helpers before the
     * code under test queries MediaStore.
     */
    protected FakeMediaStore mediaStore;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AdsApplication keeps the first application of the process; each test has its own.
        Field instance = AdsApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes null as its target.
        instance.set(null, app);
        // FileProvider caches its roots statically, from the first test's storage dir.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The map is cleared every test so that getUriForFile in playable resolves paths under
        // this test's external storage directory.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Every Schedulers.io() task then runs on the calling thread, so a load a test starts has
        // finished by the next line.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both the disk and the main-thread work of the Architecture Components run inline here.
        // Because isMainThread answers true, postValue takes effect at once and setValue or
        // observeForever pass their main-thread check from any thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // setupContentProvider creates and registers the provider, so ContentResolver queries on
        // MediaStore URIs reach this instance during the test.
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopApp() {
        // Koin is stopped because MyApplication starts it again for the next test's application,
        // and Koin refuses a second start while a context is running.
        GlobalContext.INSTANCE.stopKoin();
        // Drops the io scheduler handler so that it does not outlive the test.
        RxJavaPlugins.reset();
        // A null delegate puts the default executor back.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Resolved from the global Koin context with no qualifier and no parameters, through the
     * Kotlin class that Koin's get expects.
     */
    protected GlobalViewModel globalViewModel() {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GlobalViewModel.class), null, null);
    }

    /**
     * The grant is made at the shadow level, so permission checks in the code under test report
     * these as granted. Call it before starting a screen that checks them.
     */
    protected void grantMediaPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs every task now due on the main looper; Robolectric's paused looper otherwise leaves
     * posted work pending.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and visible. The
        // idle afterwards runs what those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity that the given one started last, launched as Android would. */
    protected static Activity next(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so a later call sees the following
        // start, or null when there was none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            // The class named in the intent's component is started with that same intent, so its
            // extras reach the new activity. A class that cannot be found fails the test.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of this type, searched through child fragment managers too. */
    protected static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth first: a fragment of the type wins before its children are
            // searched; otherwise its child manager is searched, and the first match found is
            // returned.
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The row at this position, scrolled into view. */
    protected static View row(RecyclerView rows, int position) {
        // An off-screen row has no holder, so scrolling and idling lay it out first. If no holder
        // is bound even then, the dereference throws and the test fails.
        rows.scrollToPosition(position);
        idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The window of the dialog fragment shown under its class name; its card spans the screen, not collapsed. */
    protected static View dialogView(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // The fragment is looked up by the tag it was shown with, its class name. A missing
        // fragment or dialog throws here.
        View window = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())).getDialog()
                .getWindow().getDecorView();
        // The window must match the activity's full width and the ln_data card must take more than
        // half of it; for example, a 320 px window needs a card wider than 160 px.
        assertEquals(activity.getWindow().getDecorView().getWidth(), window.getWidth());
        assertTrue(window.findViewById(R.id.ln_data).getWidth() > window.getWidth() / 2);
        return window;
    }

    /**
     * The id must name a TextView under parent, otherwise this throws.
     */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A file on shared storage, where MediaStore files lie. */
    protected static File mediaFile(String name) throws Exception {
        // A name such as Movies/a.mp4 lands in the matching folder of external storage, and mkdirs
        // creates that folder.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing 1024 bytes gives the file a nonzero length, which FakeMediaStore records as
            // SIZE.
            out.write(new byte[1024]);
        }
        return file;
    }

    /** A video file, registered with MediaStore and playable by the shadow MediaPlayer. */
    protected File addVideo(String name, int durationMs) throws Exception {
        File file = mediaFile("Movies/" + name);
        // Video rows carry MIME_TYPE as their extra column, and the duration goes to DURATION.
        mediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, durationMs,
                MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        playable(file, durationMs);
        return file;
    }

    protected File addAudio(String name, int durationMs) throws Exception {
        File file = mediaFile("Music/" + name);
        // Audio rows carry TITLE, set to the full file name with its extension.
        mediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file, durationMs,
                MediaStore.Audio.AudioColumns.TITLE, name);
        playable(file, durationMs);
        return file;
    }

    protected File addPhoto(String name) throws Exception {
        File file = mediaFile("Pictures/" + name);
        // Photos have no duration, so DURATION is stored as 0 and no media info is registered.
        mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, 0,
                MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return file;
    }

    /** The players open media through the app's FileProvider. */
    protected void playable(File file, int durationMs) {
        // The authority is the package name plus .fileprovider. This URI must equal the one the
        // players open, or ShadowMediaPlayer finds no info for it.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        // MediaInfo(durationMs, 0) sets the media length to durationMs and the preparation delay
        // to zero, so playback completes after durationMs of looper clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** MediaStore as the device holds it: rows per collection; it records each sort order asked. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows are keyed by collection URI; a query on any other URI returns an empty cursor.
         */
        private final Map<Uri, List<Map<String, Object>>> rows = new HashMap<>();
        /**
         * Public so that tests can assert the sortOrder the code passed for each collection URI. A
         * later query of the same URI overwrites the earlier entry.
         */
        public final Map<Uri, String> sortOrders = new HashMap<>();
        /**
         * One counter serves all collections and starts at 1, so ids are unique in the provider
         * but not consecutive within a collection.
         */
        private long nextId = 1;

        void add(Uri collection, File file, long duration, String extraColumn, Object extraValue) {
            Map<String, Object> row = new HashMap<>();
            row.put(MediaStore.MediaColumns._ID, nextId++);
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            // MediaStore dates are kept in seconds: lastModified in ms divided by 1000, for
            // example 5500 ms becomes 5.
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
            row.put(MediaStore.MediaColumns.DURATION, duration);
            // The extra column is put last, so it would override a standard column of the same
            // name.
            row.put(extraColumn, extraValue);
            rows.computeIfAbsent(collection, k -> new ArrayList<>()).add(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The order is recorded but not applied, and selection and args are ignored too, so
            // rows come back in the order they were added.
            sortOrders.put(uri, sortOrder);
            // The cursor's columns are exactly the projection, in its order; a column the row
            // lacks reads as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows.getOrDefault(uri, new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // There is nothing to set up, since rows exist only after add.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
