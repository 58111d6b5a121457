/*
 * Handles the result of adding a list of geofences: it logs the status code with the whole list,
 * then passes the Status on to an optional caller callback.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.XLog;

public final class AddGeofencesCallback implements ResultCallback {

    final ArrayList geofences;
    final ResultCallback callback;

    public AddGeofencesCallback(ArrayList geofences, ResultCallback callback) {
        this.geofences = geofences;
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        Status status = (Status) result;
        // The list is concatenated through ArrayList.toString, so each element's own toString
        // appears as "[a, b]" inside the braces.
        XLog.v("LocationHelper", "Added geofence successfully. StatusCode: " + status.getStatusCode()
                + " geofences {" + geofences + "}");
        // With no callback, the result ends at the log line.
        if (callback != null) {
            callback.onResult(status);
        }
    }
}
