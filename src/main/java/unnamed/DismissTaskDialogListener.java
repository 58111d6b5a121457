/*
 * Button handler for a task detail dialog that closes the dialog and takes no other action.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.TaskDetailActivity;

public final class DismissTaskDialogListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    public DismissTaskDialogListener(TaskDetailActivity taskDetailActivity) {
        activity = taskDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The task is left untouched, unlike ConfirmFinishListener, which deletes it.
        dialog.dismiss();
    }
}
