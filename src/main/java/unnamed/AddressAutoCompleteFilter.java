/*
 * Runs address lookups for an autocomplete adapter as an Android Filter. The query, result list,
 * loading flag, filter-enabled flag and last-update time all live in the adapter and are reached
 * through its static accessors. performFiltering runs on the Filter's worker thread. It clears the
 * stored addresses, and it fetches new ones only for constraints longer than five characters that
 * arrive more than one second after the last update. publishResults runs on the UI thread: it
 * hides the progress indicator, notifies the adapter and clears the loading flag so the next fetch
 * can start.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;
import se.evsavia.cs.memorit.baselayer.XLog;

/**
 * This Filter does the actual fetching of the addresses.
 *
 * @see android.widget.Filter
 */
public final class AddressAutoCompleteFilter extends Filter {

    final AddressAutoCompleteAdapter adapter;

    public AddressAutoCompleteFilter(AddressAutoCompleteAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final FilterResults performFiltering(final CharSequence p_constraint) {
        AddressAutoCompleteAdapter.setQuery(adapter, p_constraint);
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering(final CharSequence constraint)");
        FilterResults filterResults = new FilterResults();
        // The time is read once here for the throttle check. lastUpdate is later set from a fresh
        // clock read.
        long currentTime = System.currentTimeMillis();
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering values of              lastFilterTime :" + AddressAutoCompleteAdapter.getLastUpdate(adapter));
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering values of                  currentTime :" + currentTime);
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering values of lastFilterTime - currentTime :" + (AddressAutoCompleteAdapter.getLastUpdate(adapter) - currentTime));
        // The list is cleared before any checks. A null, short or too-early constraint therefore
        // leaves the adapter with an empty list and the results at count 0.
        AddressAutoCompleteAdapter.setAddresses(adapter, new ArrayList());
        if (p_constraint != null) {
            // The constraint must be more than five characters: a 6-character one can fetch, a
            // 5-character one cannot.
            if (p_constraint.length() > 5) {
                XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering values of constraint.length() :" + p_constraint.length());
                // For example, with lastUpdate 10000 and now 10800 the gap is 800, which is not
                // over 1000, so the results stay empty. At 11200 the gap is 1200 and the fetch
                // path runs. Every non-null call resets lastUpdate, so steady typing keeps pushing
                // the window forward.
                if ((currentTime - AddressAutoCompleteAdapter.getLastUpdate(adapter)) > 1000) {
                    XLog.d(AddressAutoCompleteAdapter.getLogTag(), "performFiltering  resultList = getListAddress(resultList, constraint.toString());");
                    AddressAutoCompleteAdapter.hideProgress(adapter);
                    // The loading flag is set before the fetch and cleared only in publishResults.
                    // A call made while it is set gets no new list and returns the empty list set
                    // above.
                    if (!AddressAutoCompleteAdapter.isLoading(adapter)) {
                        AddressAutoCompleteAdapter.setLoading(adapter, true);
                        AddressAutoCompleteAdapter.setAddresses(adapter, adapter.getListAddress(p_constraint.toString()));
                    } else if (AddressAutoCompleteAdapter.isFilterEnabled(adapter)) {
                        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "searchRequest.add(constraint.toString()); constraint = " + p_constraint.toString());
                    }
                    filterResults.values = AddressAutoCompleteAdapter.getAddresses(adapter);
                    filterResults.count = AddressAutoCompleteAdapter.getAddresses(adapter).size();
                }
            }
            // On the first non-null call the flag is only switched on. Later calls made while it
            // stays on invoke doPostDelay, and AddressFilterDelayTask switches it off again.
            if (AddressAutoCompleteAdapter.isFilterEnabled(adapter)) {
                XLog.d(AddressAutoCompleteAdapter.getLogTag(), "doPostDelay() isTyping: " + AddressAutoCompleteAdapter.isFilterEnabled(adapter));
                AddressAutoCompleteAdapter.doPostDelay(adapter);
            } else {
                AddressAutoCompleteAdapter.setFilterEnabled(adapter, true);
            }
            AddressAutoCompleteAdapter.setLastUpdate(adapter, System.currentTimeMillis());
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence p_constraint, FilterResults p_results) {
        AddressAutoCompleteAdapter.hideProgress(adapter);
        // Null results or a count of 0 invalidate the data set; any positive count notifies a
        // change.
        if (p_results != null && p_results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
        // The flag is cleared last, after the notification, which lets the next performFiltering
        // start a fetch.
        AddressAutoCompleteAdapter.setLoading(adapter, false);
    }
}
