/*
 * Opens the time picker when the time field is tapped, unless a time or date dialog is already
 * open.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.TimeTaskFragment;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;

public final class TimeFieldClickListener implements View.OnClickListener {
    final TimeTaskFragment fragment;

    public TimeFieldClickListener(TimeTaskFragment timeTaskFragment) {
        fragment = timeTaskFragment;
    }

    @Override
    public final void onClick(View view) {
        // The time flag is set before the picker opens and TimePickerCallback clears it, so a
        // second tap cannot open another dialog.
        if ((!TimeTaskFragment.isTimeDialogOpen(fragment)) && (!TimeTaskFragment.isDateDialogOpen(fragment))) {
            TimeTaskFragment.setTimeDialogOpen(fragment, true);
            MemoritUtils.hideKeyboard(view);
            if (TimeTaskFragment.getTimeField(fragment).toString() != null) {
                TimeTaskFragment.getTimeField(fragment).getText().toString().isEmpty();
            }
            fragment.handleTimeChange();
        }
    }
}
