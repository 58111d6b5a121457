/*
 * Handles the date picker dialog's negative button: it marks the fragment as having had a button
 * clicked, then forwards a negative click to the fragment's listener if one is set.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.widget.DatePickerDialogFragment;

public final class DatePickerNegativeListener implements DialogInterface.OnClickListener {
    public DatePickerNegativeListener(DatePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        DatePickerDialogFragment.markButtonClicked(this.fragment);
        // The listener is optional; with none set, the click only records that a button was
        // pressed.
        if (DatePickerDialogFragment.getListener(this.fragment) != null) {
            DatePickerDialogFragment.getListener(this.fragment).doNegativeClick();
        }
    }

    final DatePickerDialogFragment fragment;
}
