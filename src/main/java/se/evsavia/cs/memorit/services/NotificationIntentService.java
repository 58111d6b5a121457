/*
 * Carries out the action chosen from a task notification's buttons on the IntentService worker
 * thread. The intent gives the task row id and the button's ordinal. The notification with that id
 * is cancelled first, then the task is loaded through DbApi and snoozed, dismissed or disabled,
 * and each of those three actions is logged and followed by an UPDATE_TASK_INTENT broadcast.
 */
package se.evsavia.cs.memorit.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.ConstValues.NotificationButton;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.loggers.LoggingUtils;

public class NotificationIntentService extends IntentService {

    private static final String logTag = NotificationIntentService.class.getSimpleName();
    private DbApi dbApi;
    /**
     * Both fields are overwritten on each handled intent; they carry nothing between intents.
     */
    private Task task = null;

    public NotificationIntentService() {
        super(logTag);
    }

    public NotificationIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A row id of 0 is treated as a missing extra, so a task stored under id 0 could not be
        // acted on.
        int task_row_id = intent.getIntExtra("task_row_id", 0);
        // If the intent did not has an extra with task_row_id.
        if (task_row_id == 0) {
            XLog.d(logTag, "Notification action failed.");
        } else {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // The notification is cancelled before the task is looked up, so it disappears even if
            // the task is not found. The button is read by ordinal and defaults to NONE.
            notificationManager.cancel(task_row_id);
            // Get the pressed button from the intent.
            NotificationButton notificationButton =
                    NotificationButton.values()[intent.getIntExtra("notification_button", NotificationButton.NONE.ordinal())];

            dbApi = DbApi.getInstance(this);
            task = dbApi.getTaskByRowId(task_row_id);
            // If task is null something went wrong.
            if (task == null) {
                XLog.d(logTag, "Notification action failed.");
            } else {
                switch (notificationButton) {
                    case SNOOZE:
                        ((TimeTask) task).snooze(this, ConstValues.SNOOZE_10_MINUTES);
                        LoggingUtils.logReminderActivities(this, "Snoozed", task);
                        sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
                        break;
                    case DISMISS:
                        LoggingUtils.logReminderActivities(this, "Dismissed", task);
                        sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
                        break;
                    case DEACTIVATE:
                        task.deActivateTask(this);
                        // Stops the task's triggers first and then saves it as disabled, so the
                        // database and the active triggers agree.
                        dbApi.setTaskEnabled(task.getRowId(), false);
                        LoggingUtils.logReminderActivities(this, "Disabled", task);
                        sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
                        break;
                    // NONE, or any other value, only cancels the notification and sends no
                    // broadcast.
                    default:
                        break;
                }

            }
        }
    }
}
