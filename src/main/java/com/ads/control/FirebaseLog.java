package com.ads.control;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Lazily created singleton around Firebase Analytics that logs select-content events tagged with a
 * content type, an item id and a name joining both.
 */
public class FirebaseLog {
    private static FirebaseLog instance;
    private FirebaseAnalytics firebaseAnalytics;

    public static FirebaseLog getInstance(Context context) {
        // The context from the first call is the only one used; contexts passed to later calls are
        // ignored.
        if (instance == null) instance = new FirebaseLog(context);
        return instance;
    }

    private FirebaseLog(Context context) {
        // A null context leaves analytics unset, and because the instance is cached, every later
        // trackEvent call is dropped.
        if (context != null) {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
        }
    }

    public void trackEvent(String contentType, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // For example, "menu" and "42" give the item name "menu---42".
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentType + "---" + itemId);
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
