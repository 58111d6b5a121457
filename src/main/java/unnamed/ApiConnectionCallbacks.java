/*
 * Connection callbacks for the location Google API client that only log connect and suspend
 * events, with no retry or state change.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.baselayer.XLog;

final class ApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    @Override
    public final void onConnectionSuspended(int i) {
        XLog.d("LocationHelper", "Connection Suspended.");
    }

    @Override
    public final void onConnected(Bundle bundle) {
        XLog.d("LocationHelper", "Connected.");
    }
}
