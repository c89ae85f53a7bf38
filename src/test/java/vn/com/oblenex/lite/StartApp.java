/*
 * One test walks the screens the app opens from launch. It resolves the launcher activity, builds
 * each activity with the intent that started it, saves the activity's window as a PNG, and then
 * follows the next started intent. The walk stops when a screen starts nothing, or after five
 * screens.
 */
package vn.com.oblenex.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program in its host here, Robolectric, as Android would: the launcher activity is
 * resolved from the manifest, the application (MyApplication, which starts Koin) is created first,
 * and each activity that a screen starts is launched in turn. A PNG of every screen reached is
 * saved under target/screens. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity finds the launcher in the manifest. setClassName makes the intent
        // explicit, so its component names the class to build.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of five ends the walk even if screens keep starting one another. The screen
        // number prefixes the PNG name, for example 1-SplashActivity.png.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Idling runs the work posted so far, so the PNG shows the settled layout and a start
            // made from that posted work is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + activity.getClass().getName() + " -> " + png);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * The view must already be laid out: a width or height of zero makes createBitmap throw. PNG
     * is lossless, so the quality of 100 has no effect.
     */
    static void save(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
