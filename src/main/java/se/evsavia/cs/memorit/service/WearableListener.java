/*
 * Turns wearable data-layer changes on the "/alarms" path into a list of WearableTask objects and
 * broadcasts it to this app's own receivers. onCreate builds and connects a GoogleApiClient for
 * the Wearable API, and onDestroy disconnects it. onDataChanged does the rest: it copies the
 * incoming events, then closes the buffer, then builds one WearableTask per entry of each matching
 * item's "content" list, and sends one "refresh_data_intent" broadcast per matching item.
 */
package se.evsavia.cs.memorit.service;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.data.WearableTask;
import se.evsavia.cs.memorit.baselayer.XLog;

public class WearableListener extends WearableListenerService {

    private static final String logTag = WearableListener.class.getSimpleName();
    /**
     * Created and connected in onCreate and disconnected in onDestroy; nothing else in this class
     * reads it.
     */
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
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        XLog.i(logTag, "onDataChanged(): " + dataEvents);

        // Events are frozen into standalone copies first, because the buffer is closed on the next
        // line and its live entries must not be read after that.
        List<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);

        dataEvents.close();

        for (DataEvent event : events) {
            // Only changed items are handled, so deleted items never trigger a broadcast.
            if (event.getType() == DataEvent.TYPE_CHANGED) {

                // Only data items on the alarms path are handled.
                DataItem item = event.getDataItem();
                if ("/alarms".equals(item.getUri().getPath())) {
                    DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                    // Each entry of the "content" list holds one task's fields under the keys read
                    // below; an empty list still sends a broadcast, with an empty task list.
                    ArrayList<DataMap> dataMapList = dataMap.getDataMapArrayList("content");
                    ArrayList<WearableTask> wearableTaskList = new ArrayList<WearableTask>();
                    for (DataMap tempdataMap : dataMapList) {
                        WearableTask wearableTask = new WearableTask();
                        wearableTask.setRowId(tempdataMap.getLong("_id"));
                        wearableTask.setType(tempdataMap.getInt("tasktype"));
                        wearableTask.setDescription(tempdataMap.getString("description"));
                        wearableTask.setDisplayTriggerText(tempdataMap.getString("textTrigger"));
                        wearableTask.setIsEnabled(tempdataMap.getBoolean("taskEnabled"));
                        wearableTaskList.add(wearableTask);
                    }
                    Intent intent = new Intent("refresh_data_intent");
                    // Setting the package limits delivery to receivers inside this app.
                    intent.setPackage(getPackageName());
                    // Bundling the WearableTask list with the broadcast intent.
                    intent.putParcelableArrayListExtra("content_list", wearableTaskList);
                    sendBroadcast(intent);
                }

            }
        }
    }
}
