/*
 * Dialog click handler built around the steps activity: any button of the dialog it is set on just
 * dismisses that dialog, and the activity is kept but not touched.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.StepsActivity;

/**
 * Closes the dialog only. The button pressed is ignored.
 */
public final class StepsAlertDismissListener implements DialogInterface.OnClickListener {
    final StepsActivity activity;

    public StepsAlertDismissListener(StepsActivity stepsActivity) {
        activity = stepsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
