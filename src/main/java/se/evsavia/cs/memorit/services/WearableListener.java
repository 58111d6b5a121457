package se.evsavia.cs.memorit.services;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.WearableHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;

import unnamed.ImageSendResultCallback;

/**
 * Phone side of the wearable link. Answers the watch's messages: "/alarms" asks for the task list,
 * "/enable/<rowId>" and "/disable/<rowId>" switch one task on or off. Each answer puts the task
 * list on the "/alarms" data item, which the watch's service.WearableListener turns into cards.
 */
public class WearableListener extends WearableListenerService {

    private static final String logTag = WearableListener.class.getSimpleName();
    private GoogleApiClient googleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleApiClient.disconnect();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        XLog.i(logTag, "onMessageReceived(): " + messageEvent);

        // Paths as the watch sends them: "/alarms", "/enable/<rowId>", "/disable/<rowId>".
        String path = messageEvent.getPath();
        if (ConstValues.ACTION_ALARMS.equals(path)) {
            sendTasks();
        } else if (path.startsWith(ConstValues.ACTION_ALARM_ENABLE)) {
            setTaskEnabled(Long.parseLong(path.substring(ConstValues.ACTION_ALARM_ENABLE.length())), true);
        } else if (path.startsWith(ConstValues.ACTION_ALARM_DISABLE)) {
            setTaskEnabled(Long.parseLong(path.substring(ConstValues.ACTION_ALARM_DISABLE.length())), false);
        }
    }

    /**
     * Stores the new state, starts or stops the task's trigger, tells the phone's list and sends
     * the watch the fresh list.
     */
    private void setTaskEnabled(long rowId, boolean enabled) {
        DbApi dbApi = DbApi.getInstance(this);
        Task task = dbApi.getTaskByRowId(rowId);
        if (task == null) {
            XLog.d(logTag, "No task with id " + rowId);
            return;
        }
        dbApi.setTaskEnabled(rowId, enabled);
        if (enabled) {
            task.activateTask(getApplicationContext());
        } else {
            task.deActivateTask(getApplicationContext());
        }
        sendBroadcast(new Intent(ConstValues.UPDATE_TASK_INTENT));
        sendTasks();
    }

    private void sendTasks() {
        Wearable.DataApi.putDataItem(googleApiClient, WearableHelper.buildTasksRequest(this))
                .setResultCallback(new ImageSendResultCallback(this));
    }

    public static String getLogTag() {
        return logTag;
    }
}
