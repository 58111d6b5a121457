/*
 * Holds the text view of a suggestion list row together with the adapter it belongs to; the public
 * constructor's byte argument is ignored.
 */
package unnamed;

import android.widget.TextView;

import se.evsavia.cs.memorit.adapters.SuggestionListAdapter;

public final class SuggestionViewHolder {

    public TextView textView;

    final SuggestionListAdapter adapter;

    private SuggestionViewHolder(SuggestionListAdapter adapter) {
        this.adapter = adapter;
    }

    public SuggestionViewHolder(SuggestionListAdapter adapter, byte p_unused) {
        this(adapter);
    }
}
