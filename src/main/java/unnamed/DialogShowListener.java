package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;

/**
 * Disables the OK button of the add-favourite dialog when it appears, so a favourite cannot be
 * saved without a name; DialogButtonTextWatcher enables it once a name is typed.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public DialogShowListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    final LocationTriggerMapActivity activity;
}
