/*
 * Handles the result of adding one geofence: it logs the status code together with the geofence,
 * then passes the same Status on to an optional caller callback.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;

import se.evsavia.cs.memorit.baselayer.XLog;

public final class AddGeofenceCallback implements ResultCallback {

    final Geofence geofence;
    final ResultCallback callback;

    public AddGeofenceCallback(Geofence geofence, ResultCallback callback) {
        this.geofence = geofence;
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes the geofencing API delivers a Status here. Any other Result type would
        // throw ClassCastException before anything is logged.
        Status status = (Status) result;
        XLog.v("LocationHelper", "Added geofence successfully. StatusCode: " + status.getStatusCode()
                + " geofences {" + geofence + "}");
        // A null callback is allowed. The result is then only logged.
        if (callback != null) {
            callback.onResult(status);
        }
    }
}
