/*
 * Watches the list's RecyclerView adapter and asks the list activity to refresh its empty-state
 * display after a full change, an insert or a removal.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class ListDataObserver extends RecyclerView.AdapterDataObserver {
    public ListDataObserver(final MemoritListActivity activity) {
        this.activity = activity;
    }

    /**
     * Every handled event reacts the same way, whatever range was affected.
     */
    @Override
    public final void onChanged() {
        MemoritListActivity.refreshEmptyState(this.activity);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        MemoritListActivity.refreshEmptyState(this.activity);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        MemoritListActivity.refreshEmptyState(this.activity);
    }

    final MemoritListActivity activity;
}
