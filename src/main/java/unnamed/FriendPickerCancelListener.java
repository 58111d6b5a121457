/*
 * Dialog button handler that dismisses the friend picker dialog without passing any selection to
 * its listener.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendPickerCancelListener implements DialogInterface.OnClickListener {
    public FriendPickerCancelListener(MemoritFriendPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    final MemoritFriendPickerDialog dialog;
}
