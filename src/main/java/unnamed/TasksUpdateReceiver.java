/*
 * Broadcast receiver that refreshes the list activity's tasks when its broadcast arrives. The
 * intent contents are not read, and each receipt is logged before updateTasks runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class TasksUpdateReceiver extends BroadcastReceiver {
    public TasksUpdateReceiver(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        XLog.i(MemoritListActivity.getTag(), "updating ui");
        this.activity.updateTasks();
    }

    final MemoritListActivity activity;
}
