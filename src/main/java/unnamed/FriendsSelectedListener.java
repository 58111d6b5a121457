/*
 * Receives the friends picked in the friend picker dialog. When at least one was chosen, it starts
 * a ShareReminderTask that shares the task given at construction with them.
 */
package unnamed;

import java.util.List;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendsSelectedListener implements MemoritFriendPickerDialog.OnUsersSelectedListener {
    public FriendsSelectedListener(final MemoritListActivity activity, final Task selectedTaskToBeUpdated) {
        this.activity = activity;
        this.task = selectedTaskToBeUpdated;
    }

    @Override
    public final void onUsersSelected(List<GraphUser> users) {
        // A null or empty selection starts no task.
        if (users != null && !users.isEmpty()) {
            XLog.v(MemoritListActivity.getTag(), "" + users.toString());
            // The activity is passed twice: once as the owner used for the snackbar and action
            // mode, and once as the Context used for dialogs.
            ShareReminderTask sharingTask = new ShareReminderTask(this.activity, this.activity, this.task, users);
            sharingTask.execute();
        }
    }

    final Task task;

    final MemoritListActivity activity;
}
