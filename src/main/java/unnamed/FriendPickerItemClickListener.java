/*
 * Keeps the friend picker's positive button in step with the list's checked items. After each item
 * click it enables the button only while at least one item is checked, then redraws the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendPickerItemClickListener implements AdapterView.OnItemClickListener {
    public FriendPickerItemClickListener(MemoritFriendPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The ListView updates the check state before calling this listener, so the count reflects
        // the new selection; for example, unchecking the last checked row gives 0 and disables the
        // button.
        if (MemoritFriendPickerDialog.getListView(this.dialog).getCheckedItemCount() > 0) {
            MemoritFriendPickerDialog.getButton(this.dialog).setClickable(true);
            MemoritFriendPickerDialog.getButton(this.dialog).setEnabled(true);
        } else {
            MemoritFriendPickerDialog.getButton(this.dialog).setClickable(false);
            MemoritFriendPickerDialog.getButton(this.dialog).setEnabled(false);
        }
        // The rows are redrawn after each click, whether the button state changed or not.
        MemoritFriendPickerDialog.getAdapter(this.dialog).notifyDataSetChanged();
    }

    final MemoritFriendPickerDialog dialog;
}
