/*
 * Orders GraphUser objects by name, ignoring case.
 */
package unnamed;

import java.util.Comparator;

import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendNameComparator implements Comparator {
    public FriendNameComparator(MemoritFriendPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final int compare(Object lhs, Object rhs) {
        // Both arguments must be GraphUser objects with non-null names; for example, "anna" sorts
        // before "Bob" because case is ignored.
        return ((GraphUser) lhs).getName().compareToIgnoreCase(((GraphUser) rhs).getName());
    }

    final MemoritFriendPickerDialog dialog;
}
