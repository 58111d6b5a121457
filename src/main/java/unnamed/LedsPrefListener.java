/*
 * Saves the LED switch under the show-leds key whenever the preference changes, and accepts the
 * change.
 */
package unnamed;

import android.preference.Preference;

import se.evsavia.cs.memorit.activities.SettingsFragment;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;

public final class LedsPrefListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    public LedsPrefListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value is cast to Boolean and unboxed, so a null value throws here.
        SharedPrefs.saveBoolean("show-leds", (Boolean) newValue);
        return true;
    }
}
