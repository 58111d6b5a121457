package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;

/**
 * OnBootReceiver receives it's intent after the phone has been rebooted. It gets a list of all
 * enabled tasks from the local db and re-activates each task.
 */
public class OnBootReceiver extends BroadcastReceiver {
    /**
     * Alarms and geofences do not survive a reboot, so each enabled task is activated again here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        XLog.d("Memorit - OnBootReceiver", "Reactivating alarms");

        // Get list of all enabled tasks, and call the activateTask() on each task.
        DbApi dbApi = DbApi.getInstance(context);
        // Disabled tasks, including received shared ones, stay inactive after boot.
        List<Task> activatedTaskList = dbApi.getEnabledTasks();
        for (Task displayedTask : activatedTaskList) {
            XLog.d("Memorit - OnBootReceiver", "Reactivating: " + displayedTask.getDescription() + ", "
                    + displayedTask.getDisplayTriggerText());
            displayedTask.activateTask(context);
        }
    }
}
