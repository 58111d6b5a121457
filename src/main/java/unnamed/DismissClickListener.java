/*
 * View click handler that dismisses the checkable list dialog it was built with, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.widget.CheckableListDialog;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(CheckableListDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    final CheckableListDialog dialog;
}
