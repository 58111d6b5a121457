/*
 * Handles a click on the change-registration preference by showing a warning dialog. OK hands off
 * to ConfirmChangeRegistrationListener, which reaches the fragment through this object, while
 * Cancel has no listener and just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.Preference;

import se.evsavia.cs.memorit.activities.SettingsFragment;
import se.evsavia.cs.memoritbase.R;

public final class ChangeRegistrationPreferenceListener implements Preference.OnPreferenceClickListener {

    public ChangeRegistrationPreferenceListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.warning).setMessage(R.string
                .SETTINGS_change_reg_warning).setPositiveButton(R.string.ok, new ConfirmChangeRegistrationListener
                (this)).setNegativeButton(R.string.cancel, null).show();
        // Returning true marks the click as handled.
        return true;
    }

    final SettingsFragment fragment;
}
