package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.StepsActivity;

/**
 * Closes the dialog only. The button pressed is ignored.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final StepsActivity activity;

    public DismissDialogListener2(StepsActivity stepsActivity) {
        activity = stepsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
