// Stand-in for Google Play services' Wearable Data API (not served for this build): each put item is delivered as
// onDataChanged to the app's WearableListenerServices (while Wearable.isConnected()).
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DataApi {

    public static final class DataItemResult implements Result {
        private final Status status;

        DataItemResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }

    DataApi() {
    }

    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        Uri uri = new Uri.Builder().scheme("wear").authority(Wearable.LOCAL_NODE.getId()).path(request.path).build();
        final DataItem item = new DataItem(uri, request.dataMap.copy());
        // Every put fires onDataChanged, even with unchanged data, and a put while disconnected is
        // lost; the real Data Layer reports only changes and syncs the item later.
        if (Wearable.isConnected()) {
            Context context = client.getContext();
            Wearable.deliver(context, new Wearable.Delivery() {
                @Override
                public void deliverTo(WearableListenerService service) {
                    service.onDataChanged(new DataEventBuffer(DataEvent.TYPE_CHANGED, item));
                }
            });
        }
        return new PendingResult<DataItemResult>(new DataItemResult(Status.SUCCESS));
    }
}
