package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.evsavia.cs.memorit.baselayer.ContactAdapter;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactAggregation;

public final class ContactNameFilter extends Filter {

    final ContactAdapter adapter;

    public ContactNameFilter(ContactAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    /**
     * Each run starts again from the full contacts snapshot, so a shorter query widens the list
     * again instead of narrowing the last result.
     */
    @Override
    protected final FilterResults performFiltering(CharSequence p_charSequence) {
        FilterResults results = new FilterResults();
        ContactAdapter.setContactAggregations(adapter, ContactAdapter.getContactsSnapshot(adapter));
        // A non-empty query hides favorites and keeps contacts whose display name contains it,
        // ignoring case: "ann" matches "Joanna".
        if (p_charSequence != null && p_charSequence.length() > 0) {
            ContactAdapter.setFavorites(adapter, Collections.<ContactAggregation>emptyList());
            ArrayList<ContactAggregation> filteredList = new ArrayList<>();
            for (ContactAggregation contact : (List<ContactAggregation>) ContactAdapter.getContactAggregations(adapter)) {
                if (contact.getAggregationDisplayName().toUpperCase().contains(p_charSequence.toString().toUpperCase())) {
                    filteredList.add(contact);
                }
            }
            ContactAdapter.setContactAggregations(adapter, filteredList);
        } else {
            ContactAdapter.setFavorites(adapter, ContactAdapter.getFavoritesSnapshot(adapter));
            XLog.d(ContactAdapter.getLogTag(), "All favorite contacts size: " + ContactAdapter.getFavoritesSnapshot(adapter).size());
            XLog.d(ContactAdapter.getLogTag(), "mContacts contacts size: " + ContactAdapter.getContactAggregations(adapter).size());
            XLog.d(ContactAdapter.getLogTag(), "tempAllContacts contacts size: " + ContactAdapter.getContactsSnapshot(adapter).size());
        }
        // The results are always empty. The adapter reads the lists set above, and publishResults
        // only notifies it.
        return results;
    }

    @Override
    protected final void publishResults(final CharSequence p_charSequence, final FilterResults p_results) {
        adapter.notifyDataSetChanged();
    }
}
