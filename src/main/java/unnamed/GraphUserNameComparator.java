/*
 * Compares GraphUser objects by name without regard to case, so names such as "adam" and "Adam"
 * compare as equal.
 */
package unnamed;

import java.util.Comparator;

import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.server.GetRegisteredUsersBaseAsyncTask;

public final class GraphUserNameComparator implements Comparator {
    public GraphUserNameComparator(GetRegisteredUsersBaseAsyncTask task) {
        this.task = task;
    }

    public final int compare(Object object1, Object object2) {
        // Throws if either argument is not a GraphUser or has a null name.
        return ((GraphUser) object1).getName().compareToIgnoreCase(((GraphUser) object2).getName());
    }

    final GetRegisteredUsersBaseAsyncTask task;
}
