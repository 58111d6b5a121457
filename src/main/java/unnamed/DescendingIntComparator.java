/*
 * Comparator that sorts Integer values from largest to smallest.
 */
package unnamed;

import java.util.Comparator;

import se.evsavia.cs.memorit.adapters.RecyclerViewAdapter;

public final class DescendingIntComparator implements Comparator {

    final RecyclerViewAdapter adapter;

    public DescendingIntComparator(RecyclerViewAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final int compare(Object p_i1, Object p_i2) {
        // Subtracting the first from the second reverses natural order: compare(3, 7) gives 4, so
        // 7 sorts before 3.
        return ((Integer) p_i2) - ((Integer) p_i1);
    }
}
