/*
 * When run, starts a new RegisteredUsersTask for the friend picker dialog with the given user
 * list. A fresh task is built on each run, so the runnable can be posted more than once.
 */
package unnamed;

import java.util.ArrayList;

import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;

public final class FriendLoadRunnable implements Runnable {
    public FriendLoadRunnable(MemoritFriendPickerDialog dialog, ArrayList users) {
        this.dialog = dialog;
        this.list = users;
    }

    public final void run() {
        new RegisteredUsersTask(this.dialog, this.list).execute();
    }

    final ArrayList list;
    final MemoritFriendPickerDialog dialog;
}
