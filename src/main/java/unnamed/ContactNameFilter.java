/*
 * Filters a contact adapter's list by display name as an Android Filter. performFiltering reads
 * the adapter's full contacts snapshot on the worker thread and keeps entries whose name contains
 * the query, ignoring case. publishResults then swaps the adapter's visible lists on the UI
 * thread. For a query it shows only the matches and no favorites. For a null or empty query it
 * restores both snapshots.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;

import se.evsavia.cs.memorit.baselayer.ContactAdapter;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactAggregation;

public final class ContactNameFilter extends Filter {

    final ContactAdapter adapter;

    public ContactNameFilter(ContactAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence p_charSequence) {
        FilterResults results = new FilterResults();
        if (p_charSequence != null && p_charSequence.length() > 0) {
            ArrayList<ContactAggregation> filteredList = new ArrayList<>();
            for (ContactAggregation contact : ContactAdapter.getContactsSnapshot(adapter)) {
                // Both sides are upper-cased for a case-insensitive substring match. For example,
                // the query "an" matches both "Anna" and "Johan".
                if (contact.getAggregationDisplayName().toUpperCase().contains(p_charSequence.toString().toUpperCase())) {
                    filteredList.add(contact);
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
        }
        // The results hold the filtered contacts for a non-empty query and are empty otherwise.
        // publishResults sets the adapter lists from them and notifies it.
        return results;
    }

    @Override
    protected final void publishResults(final CharSequence p_charSequence, final FilterResults p_results) {
        // values is null only for a null or empty query, so that case restores the full snapshots.
        // A query with no matches still yields an empty list, which shows no contacts and no
        // favorites.
        if (p_results.values != null) {
            ContactAdapter.setFavorites(adapter, Collections.<ContactAggregation>emptyList());
            ContactAdapter.setContactAggregations(adapter, (ArrayList<ContactAggregation>) p_results.values);
        } else {
            ContactAdapter.setContactAggregations(adapter, ContactAdapter.getContactsSnapshot(adapter));
            ContactAdapter.setFavorites(adapter, ContactAdapter.getFavoritesSnapshot(adapter));
            XLog.d(ContactAdapter.getLogTag(), "All favorite contacts size: " + ContactAdapter.getFavoritesSnapshot(adapter).size());
            XLog.d(ContactAdapter.getLogTag(), "mContacts contacts size: " + ContactAdapter.getContactAggregations(adapter).size());
            XLog.d(ContactAdapter.getLogTag(), "tempAllContacts contacts size: " + ContactAdapter.getContactsSnapshot(adapter).size());
        }
        adapter.notifyDataSetChanged();
    }
}
