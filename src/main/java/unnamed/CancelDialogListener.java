/*
 * Dialog button handler for the map screen that closes the dialog it belongs to, whatever button
 * id is passed.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    final LocationTriggerMapActivity activity;
}
