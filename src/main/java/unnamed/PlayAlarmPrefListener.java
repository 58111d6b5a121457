/*
 * Saves the play-alarm switch under its key whenever the preference changes, and accepts the
 * change.
 */
package unnamed;

import android.preference.Preference;

import se.evsavia.cs.memorit.activities.SettingsFragment;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;

public final class PlayAlarmPrefListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    public PlayAlarmPrefListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value is cast to Boolean and unboxed, so a null value throws here.
        SharedPrefs.saveBoolean("play-alarm", (Boolean) newValue);
        return true;
    }
}
