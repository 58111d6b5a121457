/*
 * Handles the map screen's search box. On submit it hides the keyboard and runs the address
 * adapter's filter with the query, while typing alone does nothing.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public SearchQueryListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        MemoritUtils.hideKeyboard(this.activity.getCurrentFocus());
        // An empty or null query skips the filter, though the keyboard is still hidden.
        if (!TextUtils.isEmpty(query)) {
            LocationTriggerMapActivity.getAddressAdapter().getFilter().filter(query);
        }
        return true;
    }

    /**
     * Returning true marks each change as handled, so SearchView runs no default suggestion
     * handling.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        return true;
    }

    final LocationTriggerMapActivity activity;
}
