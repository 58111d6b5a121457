package se.evsavia.cs.memorit.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import se.evsavia.cs.memoritbase.R;

import unnamed.DisableSharedRemindersClickListener;

/**
 * Tells the user that reminders shared by friends arrive in the list turned off. Shown by the list
 * while it holds a shared reminder and "show-shared-reminder-dialog" is true; the negative button
 * stores false there so it is not shown again.
 */
public class SharedAlarmsDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		@SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.dialog_shared_alarms, null);

		builder.setTitle(R.string.SHARE_dialog_title);
		builder.setView(view);
		// Keep showing it next time: the button only closes the dialog.
		builder.setPositiveButton(R.string.yes, null);
		// Don't show again.
		builder.setNegativeButton(R.string.no, new DisableSharedRemindersClickListener(this));

		return builder.create();
	}
}
