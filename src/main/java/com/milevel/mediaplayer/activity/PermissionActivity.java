/*
 * Base activity that gates media access behind runtime permissions and reports the outcome through
 * a single stored callback. Each request method saves its listener in listenerPermissionStorage.
 * If the needed permissions are already held it answers true at once; otherwise it starts a system
 * request whose answer arrives in onRequestPermissionsResult. On Android 13 and later the granular
 * READ_MEDIA permissions are used with request code 12345, and on earlier versions the check is
 * WRITE_EXTERNAL_STORAGE through PermissionUtils. The listener field is shared, so a new request
 * replaces any listener still waiting for an earlier answer.
 */
package com.milevel.mediaplayer.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.utils.PermissionUtils;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Holds the listener of the most recent request. onRequestPermissionsResult reads it, so it
     * has to be set before any system request starts.
     */
    private CallBackListener<Boolean> listenerPermissionStorage;

    /**
     * Checks without requesting. On Android 13 and later it is true only when all three media
     * permissions are granted; below that it defers to PermissionUtils for WRITE_EXTERNAL_STORAGE.
     */
    protected boolean hasPermissionStorageAccept() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            return PermissionUtils.checkPermissonAccept(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    protected void requestPermissionStorage(CallBackListener<Boolean> listener) {
        // Stored before any branch, so it is in place both for the immediate answer and for a
        // later onRequestPermissionsResult.
        this.listenerPermissionStorage = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
            boolean isPermission = true;
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }

            // When everything is already held, the listener runs synchronously inside this call
            // and no dialog is shown.
            if (isPermission) {
                listener.onResult(true);
            } else {
                // Requests all three, even ones already granted. The code 12345 routes the answer
                // to the matching branch of onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, perms, 12345);
            }
        } else {
            // Before Android 6.0 permissions are granted at install time, so the answer is true
            // without any runtime request.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.checkPermissonAccept(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listener.onResult(true);
            } else {
                // The listener is not called here; any answer comes later through
                // onRequestPermissionsResult.
                PermissionUtils.requestRuntimePermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Same flow as requestPermissionStorage, but on Android 13 and later it checks and requests
     * only video and image access, so a true result says nothing about audio.
     */
    public void requestPermissionImageVideo(CallBackListener<Boolean> listener) {
        this.listenerPermissionStorage = listener;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
            boolean isPermission = true;
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }

            if (isPermission) {
                listener.onResult(true);
            } else {
                ActivityCompat.requestPermissions(this, perms, 12345);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.checkPermissonAccept(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listener.onResult(true);
            } else {
                PermissionUtils.requestRuntimePermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Audio-only variant. On Android 13 and later it checks and requests just READ_MEDIA_AUDIO;
     * older versions still go through the WRITE_EXTERNAL_STORAGE path.
     */
    public void requestPermissionAudio(CallBackListener<Boolean> listener) {
        this.listenerPermissionStorage = listener;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.READ_MEDIA_AUDIO};
            boolean isPermission = true;

            if (ContextCompat.checkSelfPermission(this, perms[0]) != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
            }

            if (isPermission) {
                listener.onResult(true);
            } else {
                ActivityCompat.requestPermissions(this, perms, 12345);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.checkPermissonAccept(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listener.onResult(true);
            } else {
                PermissionUtils.requestRuntimePermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The 111 branch ignores grantResults and re-checks WRITE_EXTERNAL_STORAGE itself,
        // reporting false when it is still missing.
        if (requestCode == 111) {
            //request storage
            if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (listenerPermissionStorage != null) {
                    listenerPermissionStorage.onResult(true);
                }
            } else {
                if (listenerPermissionStorage != null) {
                    listenerPermissionStorage.onResult(false);
                }
            }
        } else if (requestCode == 12345) {
            boolean isPermission = permissions.length > 0;
            // Reads the current grant state of each requested permission rather than grantResults,
            // so it reports true only when all of them are now held. An interrupted request
            // arrives with no permissions and is no grant.
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }
            // The null check covers a result that arrives when no request method has stored a
            // listener.
            if (listenerPermissionStorage != null) {
                listenerPermissionStorage.onResult(isPermission);
            }
        }
    }
}
