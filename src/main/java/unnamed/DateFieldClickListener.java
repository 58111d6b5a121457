/*
 * Opens the date picker when the date field is tapped, unless a date or time dialog is already
 * open.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.TimeTaskFragment;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;

public final class DateFieldClickListener implements View.OnClickListener {
    final TimeTaskFragment fragment;

    public DateFieldClickListener(TimeTaskFragment timeTaskFragment) {
        fragment = timeTaskFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both flags are checked so a repeated tap cannot stack a second picker;
        // DatePickerCallback clears the date flag again.
        if ((!TimeTaskFragment.isDateDialogOpen(this.fragment)) && (!TimeTaskFragment.isTimeDialogOpen(this.fragment))) {
            TimeTaskFragment.setDateDialogOpen(fragment, true);
            MemoritUtils.hideKeyboard(view);
            fragment.handleDateChange();
        }
    }
}
