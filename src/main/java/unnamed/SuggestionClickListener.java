/*
 * Fills the destination text field with the suggestion the user picked, reading the item at the
 * clicked position from the suggestion adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.adapters.SuggestionListAdapter;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public SuggestionClickListener(final LocationTriggerMapActivity activity, final EditText destinationAutocomplete,
            final SuggestionListAdapter suggestionAdapter) {
        this.activity = activity;
        this.text = destinationAutocomplete;
        this.adapter = suggestionAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The field's text is replaced rather than appended to, and setText fires the field's text
        // watchers just as a typed edit would.
        this.text.setText(this.adapter.getItem(position));
    }

    final SuggestionListAdapter adapter;

    final EditText text;

    final LocationTriggerMapActivity activity;
}
