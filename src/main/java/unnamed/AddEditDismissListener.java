/*
 * Dialog button handler that closes the dialog it belongs to, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;

public final class AddEditDismissListener implements DialogInterface.OnClickListener {
    final AddEditTaskActivity activity;

    public AddEditDismissListener(AddEditTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which index is ignored, so every button behaves the same.
        dialog.dismiss();
    }
}
