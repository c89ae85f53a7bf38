/*
 * Static helpers for the status bar, top margins, text for durations, sizes and page titles, and
 * storage permission checks. Each method uses only its arguments and the system. The permission
 * checks choose the permission by API level and pass the check to PermissionUtils.
 */
package vn.com.oblenex.lite.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;

public class Toolbox {

    /**
     * Status bar height in pixels, from the system dimen; 0 when there is none.
     */
    public static int getHeightStatusBar(Context context) {
        // getIdentifier returns 0 when the android package has no dimen by that name; that is the
        // case the 0 result covers.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Transparent status bar with dark icons; the content is laid out under it, so the caller
     * pads its top by getHeightStatusBar.
     */
    public static void setStatusBarHomeTransfer(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN draws the content under the status bar, and LAYOUT_STABLE keeps the
        // reported insets the same when bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setMarginsTop(View view, int top) {
        // Only margin-capable layout params can take a top margin; other views are left untouched.
        // Setting the params back makes the view request a new layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = top;
            view.setLayoutParams(params);
        }
    }

    /**
     * Milliseconds as "mm:ss", or "H:mm:ss" from one hour up; 65000 gives "01:05".
     */
    public static String formatDuration(long millis) {
        // Negative input counts as zero. Trace 3725000 ms: 3725 s gives 1 hour, 2 minutes and 5
        // seconds, so "1:02:05". Hours are not padded; minutes and seconds are.
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Widens the int to long, so the output matches formatDuration exactly.
     */
    public static String formatDurationInt(int millis) {
        return formatDuration(millis);
    }

    /**
     * Bytes as a short size text, e.g. 1536 gives "1.5 KB".
     */
    public static String convertToStringRepresentation(long bytes) {
        // Below 1024 the raw count is printed without decimals, e.g. 512 gives "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = new String[]{"KB", "MB", "GB", "TB"};
        double value = bytes;
        // unit starts at -1 because the loop runs at least once for any value of 1024 or more.
        // Trace 5368709120: three divisions leave 5.0 with unit 2, giving "5.0 GB". The loop stops
        // at TB, so larger sizes show as more than 1024 TB.
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value = value / 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The host of the address without "www.", e.g. "https://www.google.com/search?q=a" gives
     * "google.com". An address without a host is returned as it is; null gives "".
     */
    public static String getTitleWebview(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /**
     * READ_MEDIA_AUDIO from API 33, WRITE_EXTERNAL_STORAGE before it.
     */
    public static boolean checkPermissionAudio(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.checkPermissonAccept(context, Manifest.permission.READ_MEDIA_AUDIO);
        }
        return PermissionUtils.checkPermissonAccept(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * READ_MEDIA_VIDEO and READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE before it.
     */
    public static boolean checkPermissionVideoImage(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both media permissions must be granted; either one alone gives false.
            return PermissionUtils.checkPermissonAccept(context, Manifest.permission.READ_MEDIA_VIDEO)
                    && PermissionUtils.checkPermissonAccept(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return PermissionUtils.checkPermissonAccept(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
