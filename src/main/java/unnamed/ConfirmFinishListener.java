/*
 * On confirmation, deletes the task shown by the task detail activity and then closes that
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.TaskDetailActivity;

public final class ConfirmFinishListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    public ConfirmFinishListener(TaskDetailActivity taskDetailActivity) {
        activity = taskDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The task is deleted before finish() is called, so the removal happens while the activity
        // is still running.
        TaskDetailActivity.deleteTask(activity, TaskDetailActivity.getTask(activity));
        activity.finish();
    }
}
