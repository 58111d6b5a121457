/*
 * Runnable that re-runs the adapter's address filter once typing has paused. When more than one
 * second has passed since the adapter's last update, it switches the filter-enabled flag off.
 * Then, unless a fetch is loading, it filters the stored query again.
 */
package unnamed;

import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;
import se.evsavia.cs.memorit.baselayer.XLog;

/*
* Task to delay AutoCompleteFilter to avoid querying at too frequent intervals
*/
public final class AddressFilterDelayTask implements Runnable {

    final AddressAutoCompleteAdapter adapter;

    public AddressFilterDelayTask(AddressAutoCompleteAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final void run() {
        long currentTime = System.currentTimeMillis();
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "doPostDelay  System.currentTimeMillis() time                 :" + currentTime);
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "doPostDelay  System.currentTimeMillis() lastFilterTime       :" + AddressAutoCompleteAdapter.getLastUpdate(adapter));
        XLog.d(AddressAutoCompleteAdapter.getLogTag(), "doPostDelay  System.currentTimeMillis() time- lastFilterTime :" + (currentTime - AddressAutoCompleteAdapter.getLastUpdate(adapter)));
        // For example, with lastUpdate 5000 a run at 5600 does nothing. At 6100 the gap is 1100
        // and the re-filter goes ahead.
        if ((currentTime - AddressAutoCompleteAdapter.getLastUpdate(adapter)) > 1000) {
            // The flag is turned off first so the next performFiltering only turns it back on and
            // does not call doPostDelay again.
            AddressAutoCompleteAdapter.setFilterEnabled(adapter, false);
            if (!AddressAutoCompleteAdapter.isLoading(adapter)) {
                //send request to filter again
                adapter.getFilter().filter(AddressAutoCompleteAdapter.getQuery(adapter));
                adapter.notifyDataSetChanged();

            }
        }
    }
}
