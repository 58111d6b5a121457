/*
 * When shared alarm reception is toggled, starts ShareRegistrationTask with the new value; that
 * task stores the value only after the server accepts it.
 */
package unnamed;

import android.preference.Preference;

import se.evsavia.cs.memorit.activities.SettingsFragment;

public final class ReceiveSharedAlarmsPrefListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    public ReceiveSharedAlarmsPrefListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // While the flag is off no task starts; ShareRegistrationTask turns it off while it
        // restores the old checkbox value.
        if (SettingsFragment.isRemindersEnabled(fragment)) {
            new ShareRegistrationTask(fragment, fragment).execute((Boolean) newValue);
        }
        return true;
    }
}
