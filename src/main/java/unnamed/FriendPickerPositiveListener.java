/*
 * Collects the users checked in the friend picker, passes them to the dialog's selection listener,
 * and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendPickerPositiveListener implements DialogInterface.OnClickListener {
    public FriendPickerPositiveListener(MemoritFriendPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The array can keep positions that were unchecked, stored with the value false.
        SparseBooleanArray selectedIndices = MemoritFriendPickerDialog.getListView(this.dialog).getCheckedItemPositions();
        XLog.v(MemoritFriendPickerDialog.getLogTag(), String.valueOf(selectedIndices));
        List<GraphUser> selectedUsers = new ArrayList<>();
        int i = 0;
        while (i < selectedIndices.size()) {
            // Each entry's value is tested rather than taking every key; for example, entries
            // {0:true, 3:false, 5:true} yield the users at positions 0 and 5.
            if (selectedIndices.valueAt(i)) {
                selectedUsers.add(MemoritFriendPickerDialog.getAdapter(this.dialog).getUser(selectedIndices.keyAt(i)));
            }
            ++i;
        }
        // The listener is called only when it is set and at least one user was picked; the dialog
        // is dismissed either way.
        if ((MemoritFriendPickerDialog.getOnUsersSelectedListener(this.dialog) != null) && (selectedUsers.size()) != 0) {
            MemoritFriendPickerDialog.getOnUsersSelectedListener(this.dialog).onUsersSelected(selectedUsers);
        }
        this.dialog.dismiss();

    }

    final MemoritFriendPickerDialog dialog;
}
