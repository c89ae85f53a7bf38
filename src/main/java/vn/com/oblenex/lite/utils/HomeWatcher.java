/*
 * Listens for the system broadcast sent when system dialogs close, and maps its reason extra to
 * two callbacks. The receiver and filter are built once per instance. startWatch and stopWatch add
 * and remove the receiver on the given context, and isWatching makes repeated calls do nothing.
 * The listener can be replaced at any time, because it is read again on each broadcast.
 */
package vn.com.oblenex.lite.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells when the user presses Home or opens the recent apps, through the system's "close system
 * dialogs" broadcast. startWatch registers the receiver, stopWatch removes it.
 */
public class HomeWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    /**
     * The broadcast carries the reason under this extra. Only the two values below are acted on;
     * any other reason is ignored.
     */
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // A broadcast with no reason, or one that arrives before a listener is set, is dropped
            // without error.
            if (reason == null || mListener == null) {
                return;
            }
            if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                mListener.onHomePressed();
            } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                // Recent apps is reported through the long-press callback; it has no callback of
                // its own.
                mListener.onHomeLongPressed();
            }
        }
    };
    private OnHomePressedListener mListener;
    private boolean isWatching = false;

    public HomeWatcher(Context context) {
        // Kept for the watcher's whole life, because the receiver must be unregistered from the
        // same context it was registered on.
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (isWatching) {
            return;
        }
        // The broadcast comes from the system, so the receiver is exported on API 33+, where a
        // flag is required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, mFilter);
        }
        isWatching = true;
    }

    public void stopWatch() {
        if (!isWatching) {
            return;
        }
        // Unregistering a receiver the context does not hold throws IllegalArgumentException. It
        // is logged and isWatching is still cleared, so a later startWatch registers again.
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        isWatching = false;
    }
}
