package se.evsavia.cs.memorit.baselayer;

import android.content.Context;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;

public class WearableHelper {

    public static PutDataRequest buildTasksRequest(Context context) {
        ArrayList<Task> tasks = DbApi.getInstance(context).getAllTasks();
        ArrayList<DataMap> tasksMap = new ArrayList<>(tasks.size());
        for (Task it : tasks) {
            DataMap t = new DataMap();
            t.putLong("_id", it.getRowId());
            t.putInt("tasktype", it.getType());
            t.putString("textTrigger", it.getDisplayTriggerText());
            // type 2 is a time task
            if (it.getType() == ConstValues.TIME_TASK) {
                // The cast holds only if every task of type TIME_TASK is a TimeTask object.
                t.putString("time", ((TimeTask) it).getTrigger());
            }
            t.putString("description", it.getDescription());
            t.putBoolean("taskEnabled", it.isEnabled());
            tasksMap.add(t);
        }
        PutDataMapRequest req = PutDataMapRequest.create("/alarms");
        req.getDataMap().putDataMapArrayList("content", tasksMap);
        // This timestamp gives two requests built from the same tasks different content.
        req.getDataMap().putLong("time", System.currentTimeMillis());

        return req.asPutDataRequest();
    }


}
