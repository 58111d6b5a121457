/*
 * Saves the alarm ringtone picked in a settings ringtone preference and updates that preference's
 * summary to show the new choice.
 */
package unnamed;

import android.preference.Preference;
import android.preference.RingtonePreference;

import se.evsavia.cs.memorit.activities.SettingsFragment;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;

public final class AlarmRingtonePrefListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;
    final RingtonePreference ringtonePreference;

    public AlarmRingtonePrefListener(SettingsFragment settingsFragment, RingtonePreference ringtonePreference) {
        fragment = settingsFragment;
        this.ringtonePreference = ringtonePreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // A null value skips both the save and the summary update, yet the change is still
        // accepted.
        if (newValue != null) {
            SharedPrefs.saveString("alarm-ringtone", newValue.toString());
            // Selector 4 asks SettingsFragment.ringtoneTitle for the alarm title; the notification
            // listener passes 2.
            ringtonePreference.setSummary(SettingsFragment.ringtoneTitle(fragment, 4));
        }
        return true;
    }
}
