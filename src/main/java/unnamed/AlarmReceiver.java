/*
 * Broadcast receiver tied to one alarm screen that reacts to any intent it gets by stopping that
 * screen's alarm and then closing the screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.evsavia.cs.memorit.activities.AlarmActivity;

public final class AlarmReceiver extends BroadcastReceiver {
    final AlarmActivity activity;

    public AlarmReceiver(AlarmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are not read. The alarm is stopped before the activity is
        // finished.
        AlarmActivity.stopAlarmFor(activity);
        activity.finish();
    }
}
