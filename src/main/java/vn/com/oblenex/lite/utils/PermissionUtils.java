/*
 * Thin wrappers over the AndroidX calls for one permission at a time. checkPermissonAccept
 * compares the current grant with PERMISSION_GRANTED. requestRuntimePermission starts the system
 * dialog under REQUEST_CODE_PERMISSION, so the activity's result callback can tell this request
 * apart.
 */
package vn.com.oblenex.lite.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Single-permission checks and requests.
 */
public class PermissionUtils {

    /**
     * PermissionActivity.onRequestPermissionsResult handles the result under this code.
     */
    public static final int REQUEST_CODE_PERMISSION = 111;

    public static boolean checkPermissonAccept(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestRuntimePermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_PERMISSION);
    }
}
