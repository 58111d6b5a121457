/*
 * Enables the given button only while the terms checkbox is checked, and unchecking disables it
 * again on each change.
 */
package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

import se.evsavia.cs.memorit.activities.TermsOfServiceActivity;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TermsOfServiceActivity activity;
    final Button button;

    public TermsCheckListener(TermsOfServiceActivity activityI, Button button) {
        activity = activityI;
        this.button = button;

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        button.setEnabled(isChecked);
    }
}
