/*
 * Search box listener that filters the contact picker's list each time the query text changes.
 * Submitting the query is left to the widget's default handling.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;

public final class ContactQueryListener implements SearchView.OnQueryTextListener {
    final ContactPickerActivity activity;

    public ContactQueryListener(ContactPickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        try {
            // Filtering runs through the adapter's own filter on each keystroke.
            ContactPickerActivity.getAdapter(activity).getFilter().filter(query);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
