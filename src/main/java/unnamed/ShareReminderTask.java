/*
 * Runs the base class's reminder-sharing work for one task and a list of users, and adds the UI
 * around it. A progress dialog opens before the work if the context reference still holds a
 * context. Afterwards the dialog is closed if it is still showing. If the context is still
 * present, success shows a snackbar and ends the list's action mode, while failure shows an error
 * dialog with an OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.List;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.server.ShareReminderBaseAsyncTask;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class ShareReminderTask extends ShareReminderBaseAsyncTask {
    public ShareReminderTask(MemoritListActivity activity, Context context, Task taskToShare, List selectedUsers) {
        super(context, taskToShare, selectedUsers);
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        Context context = this.mContextReference.get();
        if (context != null) {
            this.progressDialog = ProgressDialog.show(context, context.getText(R.string.SHARE_sharing_alarm),
                    context.getText(R.string.CONTPICKER_please_wait));
        }
    }

    @Override
    protected final void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        Context context = this.mContextReference.get();
        // The dialog is closed before the context check, so it is dismissed even when no result
        // message can be shown.
        if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
        if (context != null) {
            if (success) {
                AppUtil.showSnackbar(MemoritListActivity.getCoordinatorLayout(this.activity), R.string
                        .SHARE_msg_alarm_sent);
                // The action mode is finished only when one is open.
                if (MemoritListActivity.getActionMode(this.activity) != null) {
                    MemoritListActivity.getActionMode(this.activity).finish();
                }
            } else {
                // The OK button has no listener and simply closes the error dialog.
                new AlertDialog.Builder(context).setMessage(R.string.SHARE_server_error).setPositiveButton(android
                        .R.string.ok, null).show();
            }
        }
    }

    private ProgressDialog progressDialog;

    final MemoritListActivity activity;
}
