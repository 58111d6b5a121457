/*
 * Runs the base class's registration background task and wraps it with a progress dialog. The
 * dialog opens before the work if the context is still held. When the result arrives it is logged,
 * and the dialog is closed if it is still showing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.server.RegistrationBaseAsyncTask;
import se.evsavia.cs.memoritbase.R;

public final class ListRegistrationTask extends RegistrationBaseAsyncTask {
    public ListRegistrationTask(Context context) {
        super(context);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        Context context = this.mContextReference.get();
        if (context != null) {
            // The dialog is indeterminate and cannot be cancelled, so the user waits for the task
            // to end.
            this.progressDialog = ProgressDialog.show(context, context.getText(R.string.REG_register), context
                    .getText(R.string.CONTPICKER_please_wait), true, false);
        }
    }

    @Override
    protected final void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        XLog.d(MemoritListActivity.getTag(), String.format("Registration was successfull? %s", Boolean.toString(success)));
        // The null check covers the case where the context was already gone in onPreExecute and no
        // dialog was created.
        if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
    }

    private ProgressDialog progressDialog;
}
