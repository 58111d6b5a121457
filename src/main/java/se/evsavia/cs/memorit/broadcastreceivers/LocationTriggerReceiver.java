package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.NotificationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;

/**
 * Broadcast Receiver for location task triggers.
 */
public class LocationTriggerReceiver extends BroadcastReceiver {
    /**
     * The Time of the last triggered location task.
     */
    private static long lastTriggerTime = 0;

    /**
     * Shows a location task's notification at most once per 60 s across all location tasks, and
     * only for the matching enter or leave direction.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        XLog.d("LocationTriggerReceiver", "Location trigger received");

        // Extract the row id of the corresponding task. The task can then be retrieved from the db.
        long taskRowId = intent.getLongExtra("task_row_id", -1);
        // A missing movement defaults to 0, which matches neither 100 nor 101, so the trigger is
        // ignored.
        int movement = intent.getIntExtra("task_movement", 0);
        Boolean entering = intent.getBooleanExtra("entering", false);

        // Allow trigger only if a minute has passed since the previous trigger,
        // and only if the user is entering with task movement 100 or
        // leaving with task movement 101.
        if (System.currentTimeMillis() - lastTriggerTime > Settings.GEOFENCE_HALT_TIME &&
                (entering && movement == ConstValues.ARRIVE_LOCATION || !entering && movement == ConstValues.LEAVE_LOCATION)) {
            XLog.d("LocationTriggerReceiver", "Triggered location task with row id: " +
                    taskRowId);
            // The timestamp is static, so it lasts only for the life of the process and starts
            // again from 0 when the process restarts. It is also updated when the row id is
            // missing.
            lastTriggerTime = System.currentTimeMillis();
            if (taskRowId != -1) {
                // Retrieve the task from the db
                Task task = DbApi.getInstance(context).getTaskByRowId(taskRowId);
                // Show notification for the task.
                NotificationHelper.showNotification(task);
            }
        }
    }
}
