/*
 * Loads the registered users for the friend picker in the background through its base task. It
 * shows the dialog's progress indicator before the work starts; afterwards it hides the indicator
 * and puts the users into the dialog's adapter.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.server.GetRegisteredUsersBaseAsyncTask;
import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

final class RegisteredUsersTask extends GetRegisteredUsersBaseAsyncTask {

    /**
     * Held weakly so that a running task does not keep a closed dialog alive; each callback checks
     * for null before using it.
     */
    private final WeakReference<MemoritFriendPickerDialog> dialogRef;

    RegisteredUsersTask(MemoritFriendPickerDialog dialog, List<GraphUser> users) {
        // The activity is read from the dialog when the task is built, so the dialog must still be
        // attached at that point.
        super(dialog.getActivity(), users);
        this.dialogRef = new WeakReference<MemoritFriendPickerDialog>(dialog);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        MemoritFriendPickerDialog dialog = dialogRef.get();
        if (dialog != null)
            dialog.showProgress();
    }

    @Override
    protected void onPostExecute(List<GraphUser> users) {
        super.onPostExecute(users);

        MemoritFriendPickerDialog dialog = dialogRef.get();

        if (dialog != null) {
            dialog.dismissProgress();
            if (MemoritFriendPickerDialog.getAdapter(dialog) != null) {
                // The adapter's list is replaced rather than merged, and the adapter is then told
                // to redraw its rows.
                MemoritFriendPickerDialog.getAdapter(dialog).users = users;
                MemoritFriendPickerDialog.getAdapter(dialog).notifyDataSetChanged();
                dialog.updateContent(users);
            }
        }

        // Logged even when the dialog is gone, so the result still appears in the log.
        XLog.d(MemoritFriendPickerDialog.getLogTag(), String.format("Registered users: %s", users));

    }
}
