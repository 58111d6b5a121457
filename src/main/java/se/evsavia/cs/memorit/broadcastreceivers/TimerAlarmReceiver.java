package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.NotificationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;

/**
 * TimerAlarmReceiver is the receiver for timer alarms.
 * When an alarm is triggered or snoozed, the receiver retrieves a task from the local database by
 * a row id that is supplied by the intent. It then shows a notification for the task.
 */
public class TimerAlarmReceiver extends BroadcastReceiver {
    /**
     * Logging identifier.
     */
    private static final String LOG_TAG = TimerAlarmReceiver.class.getSimpleName();

    /**
     * Handles both trigger and snooze alarms. Any other action, or a missing row id, does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        XLog.d(LOG_TAG, "Received new timer alarm broadcast");

        // Extract the row id of the corresponding task. The task can then be retrieved from the db.
        long taskRowId = intent.getLongExtra("task_row_id", -1);

        // -1 is the default for a missing row id, so no database lookup is made.
        if (taskRowId != -1) {
            XLog.d(LOG_TAG, "Triggered timer task with row id: " + taskRowId);
            // Get the task from the db.
            Task task = DbApi.getInstance(context).getTaskByRowId(taskRowId);

            // In case this is a time task, proceed
            if (task instanceof TimeTask) {
                // Reached only for a TimeTask. A missing row or any other task type fails the
                // instanceof check, and the broadcast is dropped.
                String intentAction = intent.getAction();
                // The alarm was triggered. Convert the task's calendar object to a readable date
                // string, and show a notification for the task. If it is a recurring task, then
                // activate the next occurrence of it.
                if (TextUtils.equals(intentAction, "memorit.timetask.ALARM_TRIGGERED")) {
                    // The display text is set before showNotification so that the notification can
                    // show the alarm time.
                    Calendar alarmTime = ((TimeTask) task).getAlarmTime();
                    // A recurring task fires on later days than its stored date: the occurrence
                    // that fires now is today's, at the stored time.
                    try {
                        if (new JSONObject(((TimeTask) task).getTrigger()).optInt("recurrence") != 0) {
                            Calendar now = Calendar.getInstance();
                            alarmTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                                    now.get(Calendar.DAY_OF_MONTH));
                        }
                    } catch (JSONException e) {
                        XLog.w(LOG_TAG, e.getMessage());
                    }
                    task.setDisplayTriggerText(MemoritUtils.convertCalendarToString(alarmTime));
                    NotificationHelper.showNotification((TimeTask) task);

                    // The notification has already been shown at this point, so a JSON error only
                    // skips rescheduling.
                    try {
                        // Recurring tasks are activated again here.
                        JSONObject trigger = new JSONObject(((TimeTask) task).getTrigger());
                        // A missing or non-integer "recurrence" throws JSONException, which is
                        // only logged, so the task is not scheduled again.
                        int recurrence = trigger.getInt("recurrence");
                        // 0 marks a one-off task. Any other value activates the task again for its
                        // next occurrence.
                        if (recurrence != 0) {
                            task.activateTask(context);
                        }
                    } catch (JSONException e) {
                        XLog.w(LOG_TAG, e.getMessage());
                    }
                } else if (TextUtils.equals(intentAction, "memorit.timetask.ALARM_SNOOZED")) {
                    // The task was snoozed, so show a notification for it again, without activating
                    // any alarm.
                    NotificationHelper.showNotification((TimeTask) task);
                }
            }
        }

    }
}
