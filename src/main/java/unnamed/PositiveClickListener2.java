package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.widget.TimePickerDialogFragment;

public final class PositiveClickListener2 implements DialogInterface.OnClickListener {
    public PositiveClickListener2(TimePickerDialogFragment fragment) {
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
