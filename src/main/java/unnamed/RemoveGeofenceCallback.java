/*
 * Logs the status code of a geofence removal, then forwards the Status to an optional caller
 * callback.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import se.evsavia.cs.memorit.baselayer.XLog;

public final class RemoveGeofenceCallback implements ResultCallback {

    final ResultCallback callback;

    public RemoveGeofenceCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        // The cast expects the geofencing API to deliver a Status.
        Status status = (Status) result;
        XLog.v("LocationHelper", "Removed geofence successfully. StatusCode: " + status.getStatusCode());
        // A null callback is allowed, and the result is then only logged.
        if (callback != null) {
            callback.onResult(status);
        }
    }
}
