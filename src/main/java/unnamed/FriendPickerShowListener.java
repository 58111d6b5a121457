/*
 * Runs once the friend picker is shown. It fetches the alert dialog's positive button, stores it
 * in the dialog for the item click handler, and disables it so nothing can be confirmed until a
 * friend is checked.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendPickerShowListener implements DialogInterface.OnShowListener {
    public FriendPickerShowListener(MemoritFriendPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onShow(DialogInterface dialog) {
        // The alert dialog's buttons exist only once it has been created and shown, so the button
        // is fetched here.
        MemoritFriendPickerDialog.setButton(this.dialog, ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        MemoritFriendPickerDialog.getButton(this.dialog).setClickable(false);
        MemoritFriendPickerDialog.getButton(this.dialog).setEnabled(false);

    }

    final MemoritFriendPickerDialog dialog;
}
