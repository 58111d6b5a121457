/*
 * Button handler for a contact picker dialog that closes the dialog and does nothing else, for
 * every button index.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;

public final class ContactPickerDialogDismiss implements DialogInterface.OnClickListener {
    final ContactPickerActivity activity;

    public ContactPickerDialogDismiss(ContactPickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The held activity is not touched here; only the dialog passed in is dismissed.
        dialog.dismiss();
    }
}
