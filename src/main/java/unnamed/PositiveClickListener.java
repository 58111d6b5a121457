/*
 * Confirm handler for the checkable list dialog: it passes the list's checked positions to the
 * dialog's positive listener, if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import se.evsavia.cs.memorit.widget.CheckableListDialog;

public final class PositiveClickListener implements View.OnClickListener {
    public PositiveClickListener(CheckableListDialog dialog, ListView view) {
        this.dialog = dialog;
        this.view = view;
    }

    public final void onClick(View v) {
        if (CheckableListDialog.getPositiveClickListener(this.dialog) != null) {
            // The checked-position array is passed on as it is, so it can include positions whose
            // value is false.
            CheckableListDialog.getPositiveClickListener(this.dialog).onPositiveClick(this.view.getCheckedItemPositions());
        }
        this.dialog.dismiss();
    }

    final CheckableListDialog dialog;
    final ListView view;
}
