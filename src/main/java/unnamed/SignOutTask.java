/*
 * Runs the unregister operation from UnregisterTask behind a progress dialog. On success it closes
 * the settings activity, and on failure it explains the problem in a snackbar. The fragment is
 * reached through the owning ConfirmChangeRegistrationListener and its holder.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.server.UnregisterTask;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class SignOutTask extends UnregisterTask {
    private ProgressDialog progressDialog;
    final ConfirmChangeRegistrationListener owner;

    SignOutTask(ConfirmChangeRegistrationListener confirmChangeRegistrationListener, Context context) {
        super(context);
        owner = confirmChangeRegistrationListener;
    }

    @Override
    public final void preExecute() {
        // The dialog has no title and shows indeterminate progress.
        progressDialog = ProgressDialog.show(owner.holder.fragment.getActivity(), null,
            owner.holder.fragment.getString(R.string.REGSIMPLE_signing_out), true);
    }

    @Override
    public final void postExecute(boolean success) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // On success RESULT_OK is set for the caller before the activity finishes.
        if (success) {
            owner.holder.fragment.getActivity().setResult(Activity.RESULT_OK);
            owner.holder.fragment.getActivity().finish();
        } else if (!MemoritUtils.isOnline()) {
            AppUtil.showSnackbar(
                owner.holder.fragment.getView(),
                R.string.TUT_fifth_page_internet_content, R.string.ok,
                new SettingsIntentListener(this));
        } else {
            AppUtil.showSnackbar(
                owner.holder.fragment.getView(),
                R.string.REG_unregister_retry);
        }
    }
}
