/*
 * Click handler that makes the list activity show its Play error dialog through the static
 * showPlayErrorDialog helper.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class TaskRefreshClickListener implements View.OnClickListener {
    public TaskRefreshClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MemoritListActivity.showPlayErrorDialog(this.activity);
    }

    final MemoritListActivity activity;
}
