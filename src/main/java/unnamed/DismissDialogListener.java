/*
 * Dialog button handler for the map screen that closes its dialog on click, behaving the same for
 * any button id passed in.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    final LocationTriggerMapActivity activity;
}
