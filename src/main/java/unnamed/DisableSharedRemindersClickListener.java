/*
 * Dialog button handler that stores false under the "show-shared-reminder-dialog" preference and
 * then dismisses the shared alarms dialog.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.widget.SharedAlarmsDialog;

public final class DisableSharedRemindersClickListener implements DialogInterface.OnClickListener {
    public DisableSharedRemindersClickListener(SharedAlarmsDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The preference is written before dismissing, so the choice is kept even after the dialog
        // goes away.
        SharedPrefs.saveBoolean("show-shared-reminder-dialog", false);
        this.dialog.dismiss();
    }

    final SharedAlarmsDialog dialog;
}
