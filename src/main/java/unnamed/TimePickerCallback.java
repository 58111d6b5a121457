/*
 * Receives the time picker dialog's button events for a TimeTaskFragment, writes the chosen hour
 * and minute into the fragment's shared calendar and clears its time-dialog-open flag.
 */
package unnamed;

import java.util.Calendar;

import se.evsavia.cs.memorit.activities.TimeTaskFragment;
import se.evsavia.cs.memorit.widget.IButtonDialogListener;
import se.evsavia.cs.memorit.widget.TimePickerDialogFragment;

public final class TimePickerCallback implements IButtonDialogListener {
    final TimeTaskFragment fragment;
    final TimePickerDialogFragment dialog;

    public TimePickerCallback(TimeTaskFragment taskFragment, TimePickerDialogFragment timePickerDialogFragment) {
        fragment = taskFragment;
        dialog = timePickerDialogFragment;
    }

    @Override
    public final void doPositiveClick() {
        // A missing calendar starts from the current moment: picking 14:30 on a new task keeps
        // today's date, and seconds and milliseconds keep their current values.
        if (TimeTaskFragment.getCalendar(fragment) == null) {
            TimeTaskFragment.setCalendar(fragment, Calendar.getInstance());
        }
        // HOUR_OF_DAY takes the 0 to 23 clock, so no AM/PM field is touched.
        TimeTaskFragment.getCalendar(fragment).set(Calendar.HOUR_OF_DAY, this.dialog.getHour());
        TimeTaskFragment.getCalendar(fragment).set(Calendar.MINUTE, this.dialog.getMinute());
        TimeTaskFragment.refreshTimeField(this.fragment);
        this.dialog.dismiss();
        // The negative and back buttons only dismiss the dialog; for those paths the flag is reset
        // in onDismiss.
        TimeTaskFragment.setTimeDialogOpen(this.fragment, false);
    }

    @Override
    public final void doNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onBackPressed() {
        this.dialog.dismiss();
    }

    @Override
    public final void onDismiss() {
        TimeTaskFragment.setTimeDialogOpen(fragment, false);
    }
}
