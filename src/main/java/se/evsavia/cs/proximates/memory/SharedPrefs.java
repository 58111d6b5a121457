/*
 * Static helpers that read and write one long, boolean or string value in a named
 * SharedPreferences store, opening the store on each call. Each getter returns the caller's
 * default when the key is absent.
 */
package se.evsavia.cs.proximates.memory;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The proximity library's preferences: each value lives in a named private store
 * ("settings-store", "scan-interval-list", "bt-scan-log"...) under its key.
 */
public final class SharedPrefs {

    private SharedPrefs() {
    }

    /**
     * MODE_PRIVATE limits the store to this app. The same name always gives the same store, so a
     * value one caller saves is what another caller reads.
     */
    private static SharedPreferences getStore(Context context, String store) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String store, String key, long defaultValue) {
        return getStore(context, store).getLong(key, defaultValue);
    }

    public static void saveLong(Context context, String store, String key, long value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // get that follows sees the new value.
        getStore(context, store).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String store, String key, boolean defaultValue) {
        return getStore(context, store).getBoolean(key, defaultValue);
    }

    public static void saveBoolean(Context context, String store, String key, boolean value) {
        getStore(context, store).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String store, String key, String defaultValue) {
        return getStore(context, store).getString(key, defaultValue);
    }

    public static void saveString(Context context, String store, String key, String value) {
        getStore(context, store).edit().putString(key, value).apply();
    }
}
