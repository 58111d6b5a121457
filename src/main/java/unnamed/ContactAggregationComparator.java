/*
 * Comparator that orders ContactAggregation objects by their own compareTo.
 */
package unnamed;

import java.util.Comparator;

import se.evsavia.cs.memorit.baselayer.ContactAdapter;
import se.evsavia.cs.memorit.data.ContactAggregation;

public final class ContactAggregationComparator implements Comparator {

    final ContactAdapter adapter;

    public ContactAggregationComparator(ContactAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final int compare(Object p_contactAggregation_first, Object p_contactAggregation_second) {
        // Both arguments must be ContactAggregation instances; any other type throws
        // ClassCastException.
        return ((ContactAggregation) p_contactAggregation_first).compareTo((ContactAggregation) p_contactAggregation_second);
    }
}
