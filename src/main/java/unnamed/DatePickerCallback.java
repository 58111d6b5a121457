/*
 * Receives the date picker dialog's button events for a TimeTaskFragment, writes the chosen date
 * into the fragment's shared calendar and clears its date-dialog-open flag.
 */
package unnamed;

import java.util.Calendar;

import se.evsavia.cs.memorit.activities.TimeTaskFragment;
import se.evsavia.cs.memorit.widget.DatePickerDialogFragment;
import se.evsavia.cs.memorit.widget.IButtonDialogListener;

public final class DatePickerCallback implements IButtonDialogListener {
    final TimeTaskFragment fragment;
    final DatePickerDialogFragment dialog;

    public DatePickerCallback(TimeTaskFragment taskFragment, DatePickerDialogFragment datePickerDialogFragment) {
        fragment = taskFragment;
        dialog = datePickerDialogFragment;
    }

    @Override
    public final void doPositiveClick() {
        // A missing calendar is created from the current moment, so on a fresh task only year,
        // month and day change while the time of day stays at now.
        if (TimeTaskFragment.getCalendar(fragment) == null) {
            TimeTaskFragment.setCalendar(fragment, Calendar.getInstance());
        }
        TimeTaskFragment.getCalendar(fragment).set(this.dialog.getYear(), this.dialog.getMonth(), this.dialog.getDay());
        TimeTaskFragment.refreshDateField(fragment);
        this.dialog.dismiss();
        // The negative and back buttons only dismiss the dialog; for those paths the flag is reset
        // in onDismiss.
        TimeTaskFragment.setDateDialogOpen(fragment, false);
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
        TimeTaskFragment.setDateDialogOpen(this.fragment, false);
    }
}
