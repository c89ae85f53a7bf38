/*
 * Base activity that checks and requests permission to read media storage and reports the outcome
 * through a CallBackListener<Boolean>. On Android 13 (TIRAMISU) and later it uses the per-type
 * READ_MEDIA_* permissions with request code 12345. On older versions it goes through
 * PermissionUtils with WRITE_EXTERNAL_STORAGE. Each request method stores its listener in one
 * shared field before branching. If everything is already granted it answers at once; otherwise
 * the answer comes later from onRequestPermissionsResult. A later request replaces the listener of
 * one still pending.
 */
package vn.com.oblenex.lite.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.utils.PermissionUtils;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Shared by all three request methods; it is read again when the system returns a permission
     * result.
     */
    private CallBackListener<Boolean> listenerPermissionStorage;

    /**
     * On Android 13 and later this returns true only if video, images and audio are all granted.
     * For example, granting video and images but denying audio gives false.
     */
    protected boolean hasPermissionStorageAccept() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] list = new String[]{android.Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
            for (String s : list) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            return PermissionUtils.checkPermissonAccept(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    protected void requestPermissionStorage(CallBackListener<Boolean> listener) {
        // Stored before any branching so onRequestPermissionsResult can find it after the system
        // dialog.
        listenerPermissionStorage = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] list = new String[]{android.Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
            for (String s : list) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    // On the first missing permission it asks for the whole list in one dialog,
                    // and the return stops the loop from requesting again or calling the listener.
                    ActivityCompat.requestPermissions(this, list, 12345);
                    return;
                }
            }
            listener.onResult(true);
        } else {
            if (!PermissionUtils.checkPermissonAccept(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestRuntimePermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                listener.onResult(true);
            }
        }
    }

    /**
     * Same flow as requestPermissionStorage, but on Android 13 and later it covers only video and
     * images, so audio access is not needed for success.
     */
    public void requestPermissionImageVideo(CallBackListener<Boolean> listener) {
        listenerPermissionStorage = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] list = new String[]{android.Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
            for (String s : list) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, list, 12345);
                    return;
                }
            }
            listener.onResult(true);
        } else {
            if (!PermissionUtils.checkPermissonAccept(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestRuntimePermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                listener.onResult(true);
            }
        }
    }

    /**
     * On Android 13 and later only READ_MEDIA_AUDIO is needed, so a single check decides between
     * asking and answering at once.
     */
    public void requestPermissionAudio(CallBackListener<Boolean> listener) {
        listenerPermissionStorage = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] list = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            if (ContextCompat.checkSelfPermission(this, list[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, list, 12345);
            } else {
                listener.onResult(true);
            }
        } else {
            if (!PermissionUtils.checkPermissonAccept(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestRuntimePermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                listener.onResult(true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_PERMISSION is judged only by the current WRITE_EXTERNAL_STORAGE grant,
        // whatever grantResults holds.
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSION) {
            if (PermissionUtils.checkPermissonAccept(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (listenerPermissionStorage != null) listenerPermissionStorage.onResult(true);

            } else {
                if (listenerPermissionStorage != null) listenerPermissionStorage.onResult(false);
            }
        } else if (requestCode == 12345) {
            // This reads the live grant state rather than grantResults. An empty permissions array,
            // from an interrupted request, grants nothing.
            boolean allGranted = permissions.length > 0;
            // Example: if the user grants video but denies images, the loop stops at images and
            // the listener gets false.
            for (String s : permissions) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (listenerPermissionStorage != null) listenerPermissionStorage.onResult(allGranted);
        }
    }
}
