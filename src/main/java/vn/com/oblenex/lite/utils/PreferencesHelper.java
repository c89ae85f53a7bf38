/*
 * Holds one static SharedPreferences handle that every caller shares. Boolean reads and writes
 * pass straight through behind a null check. The sort order is the only typed value and is kept as
 * Gson JSON under its own key.
 */
package vn.com.oblenex.lite.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import vn.com.oblenex.lite.model.SortBy;

/**
 * App settings in one SharedPreferences file. init must run first (MyApplication does it);
 * before that, reads answer their defaults and writes are dropped.
 */
public class PreferencesHelper {

    private static final String PREFS_NAME = "media_player_prefs";
    private static final String KEY_SORT_BY = "sort by";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Uses the application context so the static field never holds an activity. Calling init
        // again only replaces the handle with one for the same file.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences == null) {
            return;
        }
        // apply writes to disk in the background, but the in-memory copy is updated first, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The media sort order, stored as Gson JSON. Never null: with nothing stored, or a stored
     * value that cannot be read, it is newest first (DESC by LAST_MODIFIED).
     */
    public static SortBy getSortBy() {
        SortBy sortBy = null;
        try {
            // A missing handle is treated like an empty store, so the default below is returned.
            String json = preferences == null ? null : preferences.getString(KEY_SORT_BY, null);
            if (json != null) {
                sortBy = new Gson().fromJson(json, SortBy.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gson leaves absent fields null, so JSON with only one of the two fields counts as no
        // stored value and falls back to the default.
        if (sortBy == null || sortBy.getType() == null || sortBy.getColloumType() == null) {
            sortBy = new SortBy(SortBy.Type.DESC, SortBy.ColloumType.LAST_MODIFIED);
        }
        return sortBy;
    }
}
