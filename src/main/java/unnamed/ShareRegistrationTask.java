/*
 * Asks the server to turn shared alarm reception on or off for this device's GUID, then reports
 * the outcome on the settings screen. onPreExecute shows a progress dialog, doInBackground calls
 * MemoritAPI.enableUser and stores the preference only on success, and onPostExecute closes the
 * dialog and either confirms with a snackbar or restores the checkbox and shows an error. The
 * fragment is held twice: strongly for the snackbar view, and weakly for the other UI work, which
 * is skipped once that reference is cleared.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import se.evsavia.cs.memorit.activities.SettingsFragment;
import se.evsavia.cs.memorit.baselayer.GCMUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.server.MemoritAPI;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class ShareRegistrationTask extends AsyncTask<Boolean, Void, Boolean> {
    private WeakReference<SettingsFragment> fragmentRef;
    private ProgressDialog progressDialog;
    final SettingsFragment fragment;

    @Override
    protected final Boolean doInBackground(Boolean[] booleans) {
        boolean success = false;
        // Exactly one Boolean argument is expected; with none or more than one, false is returned
        // and no server call is made.
        if ((booleans != null) && (booleans.length == 1)) {
            String guid = GCMUtils.getGUID();
            boolean enabled = booleans[0].booleanValue();
            success = MemoritAPI.enableUser(guid, enabled);
            if (success) {
                SharedPrefs.saveBoolean("receive-shared-alarms", enabled);
            }

        }
        return success;
    }

    @Override
    protected final void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // The dialog is null when the fragment was already gone at pre-execute time.
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
        SettingsFragment stateHolder = fragmentRef.get();
        if (stateHolder != null) {
            // The checkbox already shows the requested value because the change listener accepted
            // it, so that value picks the register or unregister message.
            boolean enabled = SettingsFragment.getSharedRemindersPreference(stateHolder).isChecked();
            if (success.booleanValue()) {
                int msgId = ((enabled) ? R.string.SHARE_msg_register : R.string.SHARE_msg_unregister);
                AppUtil.showSnackbar(this.fragment.getView(), msgId);

            } else {
                // The flag stays off while the old value is restored;
                // ReceiveSharedAlarmsPrefListener starts no task while it is off.
                SettingsFragment.setRemindersEnabled(stateHolder, false);
                SettingsFragment.getSharedRemindersPreference(stateHolder).setChecked(!enabled);
                SettingsFragment.setRemindersEnabled(stateHolder, true);
                new AlertDialog.Builder(stateHolder.getActivity()).setMessage(R.string.SHARE_server_error).setPositiveButton(android.R.string.ok, null).show();
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        SettingsFragment stateHolder = fragmentRef.get();
        if (stateHolder != null) {
            // The dialog is only created when the fragment still exists, and onPostExecute checks
            // for null.
            progressDialog = ProgressDialog.show(stateHolder.getActivity(), stateHolder.getText(R.string.SHARE_changing_registration), stateHolder.getText(R.string.CONTPICKER_please_wait));
        }
    }

    public ShareRegistrationTask(SettingsFragment fragment, SettingsFragment fragment2) {
	    this.fragment = fragment;
	    fragmentRef = new WeakReference<>(fragment2);
    }
}
