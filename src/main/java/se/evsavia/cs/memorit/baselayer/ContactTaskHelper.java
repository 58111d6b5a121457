/*
 * Looks up tasks stored for one contact mac or for a set of device users through DbApi, keeps only
 * enabled tasks, and hands tasks to NotificationHelper for display. The lookups skip the query and
 * return an empty list for missing input.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.proximates.model.DeviceUser;

/**
 * Various tasks-to-contact helper methods.
 *
 */
public abstract class ContactTaskHelper {

    private static final String logTag = ContactTaskHelper.class.getSimpleName();

    /**
     * Filters in place: after removing index i, i is decremented so the element that shifted into
     * slot i is checked too; e.g. disabled tasks at 0 and 1 are both removed. Returns a mutable
     * list, empty when otherMac is null or empty.
     */
    public static ArrayList<Task> getTasksByStringToNotify(String otherMac, Context context) {
        ArrayList<Task> tasks = new ArrayList<>();
        DbApi dbApi = DbApi.getInstance(context);
        if(!TextUtils.isEmpty(otherMac)) {
            tasks.addAll(dbApi.getTasksByContact(otherMac));
            for (int i = 0; i < tasks.size(); i++) {
                if (!tasks.get(i).isEnabled()) {
                    tasks.remove(i);
                    i--;
                }
            }
        }
        return tasks;
    }

    /**
     * Each user's id is used as the contact key and the tasks are concatenated in user order. The
     * fallback from Collections.emptyList is immutable, so callers must not add to it.
     */
    public static List<Task> getTasksToNotify(List<DeviceUser> users, Context context) {
        if (users != null && context != null) {
            XLog.d(logTag, "getTasksToNotify users.toString() "+users.toString() + " users users.size() "+users.size());
            DbApi dbApi = DbApi.getInstance(context);
            final List<Task> remindMeTasks = new ArrayList<>();

            for (DeviceUser user: users) {
                final List<Task> userTasksToBeReminded = dbApi.getTasksByContact(user.getId());

                for (Task task: userTasksToBeReminded) {
                    if (task.isEnabled()) {
                        remindMeTasks.add(task);
                    }
                }

            }
            XLog.d(logTag, "getTasksToNotify return tasks ;"+remindMeTasks.toString() );

            return remindMeTasks;
        } else {
            XLog.d(logTag, "getTasksToNotify return Collections.emptyList()");

            return Collections.emptyList();
        }
    }

    /**
     * Unlike getTasksByStringToNotify, an empty mac string still queries DbApi; only null skips
     * the query, and the fallback list is immutable.
     */
    public static List<Task> getTasksToNotify(String otherMac, Context context) {
        XLog.d(logTag, String.format("getTasksToNotify for mac %s.", otherMac));

        if (otherMac != null && context != null) {

            DbApi dbApi = DbApi.getInstance(context);
            final List<Task> tasks = new ArrayList<Task>();
            final List<Task> userTasksToBeReminded = dbApi.getTasksByContact(otherMac);
            for (Task task: userTasksToBeReminded) {
                if (task.isEnabled()) {
                    tasks.add(task);
                }
            }

            XLog.d(logTag, String.format("getTasksToNotify return tasks %s.", tasks.toString()));

            return tasks;
        } else {
            XLog.d(logTag, "getTasksToNotify returned empty list.");
            return Collections.emptyList();
        }
    }

    /**
     * Send Task notifications for all tasks in the tasks list.
     * @param tasksToNotify Tasks for which notifications should be built.
     * @param proximateMenuActivity True to show each task with NotificationHelper.showOnlyNotification, false to use NotificationHelper.showNotification.
     */
    public static void sendTasksNotifications(List<Task> tasksToNotify, boolean proximateMenuActivity) {
        // tasksToNotify must be non-null; it is dereferenced here before any notification.
        XLog.d(logTag, "sendTasksNotifications tasksToNotify.toString() "+tasksToNotify.toString() );
        XLog.d(logTag, "sendTasksNotifications tasksToNotify.size() "+tasksToNotify.size() );

        for (Task task : tasksToNotify) {
            XLog.d(logTag, " sendTasksNotifications call NotificationHelper.showNotification tasksToNotify.size() "+task.toString());
            if(!proximateMenuActivity)
                NotificationHelper.showNotification(task);
            else
                NotificationHelper.showOnlyNotification(task);
        }
    }
}
