package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.widget.TimePickerDialogFragment;

public final class TimePickerPositiveListener implements DialogInterface.OnClickListener {
    public TimePickerPositiveListener(TimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is marked confirmed first, so onDestroy does not also report onBackPressed;
        // only then is doPositiveClick called.
        TimePickerDialogFragment.markConfirmed(this.fragment);
        if (TimePickerDialogFragment.getListener(this.fragment) != null) {
            TimePickerDialogFragment.getListener(this.fragment).doPositiveClick();
        }
    }

    final TimePickerDialogFragment fragment;
}
