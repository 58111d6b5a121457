package se.evsavia.cs.memorit.baselayer;

import android.content.SharedPreferences;

import java.util.Set;

import se.evsavia.cs.memorit.MemoritApp;

/**
 * The shared preferences class, more or less a DAO which gets and sets different values
 */
public abstract class SharedPrefs {

    /**
     * Name of the single private preferences file that holds every key below. Renaming it leaves
     * all stored values behind in the old file.
     */
    private static final String PREFID = "todo-prefs";

    // Shared Preference Keys

    public static final String FIRST_ENTRY_SCREEN_KEY = "firstEntry";

    /**
     * Key strings are what is written to disk. Changing a value orphans data already stored under
     * the old string.
     */
    public static final String KEY_TIME_LAST_TS_LOGGING = "time-last-ts-logging";

    public static final String KEY_TIME_LAST_PB_LOGGING = "time-last-pb-logging";

    public static final String KEY_TIME_LAST_SMSSENT_LOGGING = "time-last-smssent-logging";

    public static final String KEY_TIME_LAST_FB_LOGGING = "time-last-fb-logging";

    public static final String PAGE_POSITION_KEY = "page-position-key";

    public static final String KEY_REG_SUCCESS = "key-reg-success";

    public static final String KEY_DIALOG_HAS_SHOWN = "key-dialog-has-shown";

    public static final String KEY_LAST_TIME_ACTIVATED = "last-time";

    public static final String KEY_LAST_SELECTED_PLACE = "last-place";

    public static final String KEY_LAST_REFRESH = "last-refresh";

    public static final String KEY_PREFERENCE_NOTIF_SOUND = "notif-sound";

    public static final String KEY_PREFERENCE_SHOW_LEDS = "show-leds";

    public static final String KEY_PREFERENCE_PLAY_ALARM = "play-alarm";

    public static final String KEY_PREFERENCE_SHARED_ALARMS = "receive-shared-alarms";

    public static final String KEY_PREFERENCE_NOTIF_RINGTONE = "notif-ringtone";

    public static final String KEY_PREFERENCE_ALARM_RINGTONE = "alarm-ringtone";

    /**
     * Boolean key-value saying whether the TOS dialog has been accepted by the
     * user.
     */
    public static final String KEY_TERMS_OF_SERVICE_ACCEPTED = "tos_accepted";

    /**
     * Key for the saved version code of the last app version
     */
    public static final String KEY_SAVED_APP_VERSION = "saved-app-version";

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Keys voor social media:
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String KEY_FACEBOOK_ID = "username_id";

    /**
     * KEY_USERNAME and KEY_FACEBOOK_ID are distinct strings ("username" vs "username_id") and must
     * stay distinct.
     */
    public static final String KEY_USERNAME = "username";

    public static final String KEY_PHONENUMBER = "phonenumber";

    public static final String KEY_LOCATION_ALARM_TESTE_CREATED = "location_alarm_teste_created";

    public static final String KEY_SHOW_SHARED_REMINDER_DIALOG = "show-shared-reminder-dialog";

    public static final String KEY_FB_ACCESS_EXPIRES = "key-fb-access-expires";

    public static final String KEY_FB_ACCESS_TOKEN = "key-fb-access-token";

    /**
     * Short generic names share one file with every other key, so a new key must not reuse any of
     * these strings.
     */
    public static final String KEY_FB_NAME = "name";

    public static final String KEY_FB_EMAIL = "email";

    public static final String KEY_FB_PICTURE = "picture";

    // Context Engine
    public static final String KEY_CURRENT_CONTEXT_STATE = "current-context-state";

    // Values related to POIFI database update ////////////////////////////////////////////////////
    public static final String KEY_POIFI_UPDATE = "key-poifi-update";
    public static final String KEY_POIFI_DOWNLOAD_ID = "key-poifi-download-id";
    public static final String KEY_CE_UPDATE = "key-ce-update";
    public static final String KEY_CE_DOWNLOAD_ID = "key-ce-download-id";
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Remove key/value
     *
     * @param key Key of stored value
     */
    public static synchronized void remove(String key) {
        // Mode 0 is MODE_PRIVATE. Removing a key that is absent has no effect.
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        setter.remove(key);
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a read
        // right after sees the new value even before it is persisted.
        setter.apply();
    }

    /**
     * Stores a key/int value
     *
     * @param key   Key of value to be stored
     * @param value Value to be stored
     */
    public static synchronized void saveInt(String key, int value) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        setter.putInt(key, value);
        setter.apply();
    }

    /**
     * Fetches an stored int value
     *
     * @param key            Key of value to be fetched
     * @param defaultOnError Default fall back value
     * @return Returns int value connected to key
     */
    public static synchronized int getInt(String key, int defaultOnError) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        // defaultOnError is returned only when the key is absent. A key stored with another type
        // throws ClassCastException instead.
        return p.getInt(key, defaultOnError);
    }

    /**
     * Stores a key/long value
     *
     * @param key   Key of value to be stored
     * @param value Value to be stored
     */
    public static synchronized void saveLong(String key, long value) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        setter.putLong(key, value);
        setter.apply();
    }

    /**
     * Fetches an stored long value
     *
     * @param key            Key of value to be fetched
     * @param defaultOnError Default fall back value
     * @return Returns long value connected to key
     */
    public static synchronized long getLong(String key, long defaultOnError) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        return p.getLong(key, defaultOnError);
    }

    /**
     * Stores a key/string value
     *
     * @param key   Key of value to be stored
     * @param value Value to be stored
     */
    public static synchronized void saveString(String key, String value) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        setter.putString(key, value);
        setter.apply();
    }

    /**
     * Fetches an stored String value
     *
     * @param key            Key of value to be fetched
     * @param defaultOnError Default fall back value
     * @return Returns String value connected to key
     */
    public static synchronized String getString(String key, String defaultOnError) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        return p.getString(key, defaultOnError);
    }

    /**
     * Fetches an stored boolean value
     *
     * @param key            Key of value to be fetched
     * @param defaultOnError Default fall back value
     * @return Returns boolean value connected to key
     */
    public static synchronized boolean getBoolean(String key, boolean defaultOnError) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        return p.getBoolean(key, defaultOnError);
    }

    /**
     * Fetches an stored string set value
     *
     * @param key            Key of value to be fetched
     * @param defaultOnError Default fall back value
     * @return Returns string set value connected to key
     */
    public static synchronized Set<String> getStringSet(String key, Set<String> defaultOnError) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        // The returned set must not be modified; copy it before changing and saving it back.
        return p.getStringSet(key, defaultOnError);
    }

    /**
     * Stores a key/boolean value
     *
     * @param key   Key of value to be stored
     * @param value Value to be stored
     */
    public static synchronized void saveBoolean(final String key, final boolean value) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        setter.putBoolean(key, value);
        setter.apply();
    }

    /**
     * Stores a key/stringSet value
     *
     * @param key   Key of value to be stored
     * @param value Value to be stored
     */
    public static synchronized void saveStringSet(String key, Set<String> value) {
        SharedPreferences p = MemoritApp.getContext().getSharedPreferences(PREFID, 0);
        SharedPreferences.Editor setter = p.edit();
        // The stored set replaces any previous set under this key as a whole.
        setter.putStringSet(key, value);
        setter.apply();
    }
}
