/*
 * Logs a warning when the location API client fails to connect. The ConnectionResult is neither
 * inspected nor resolved.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.baselayer.XLog;

final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        XLog.w("LocationHelper", "Connection Failed.");
    }
}
