package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;

/**
 * Cancel button of the add-favourite dialog: closes the dialog and stores nothing.
 */
public final class CancelFavoriteListener implements DialogInterface.OnClickListener {
    public CancelFavoriteListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    final LocationTriggerMapActivity activity;
}
