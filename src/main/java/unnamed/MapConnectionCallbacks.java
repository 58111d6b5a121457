/*
 * Connection callbacks for the map screen's API client. Once connected, the current location is
 * requested and CurrentLocationListener sets up the map from it; a suspended connection is
 * ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.LocationHelper;

public final class MapConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final LocationTriggerMapActivity activity;

    public MapConnectionCallbacks(LocationTriggerMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Passing this lets the listener reach the map activity through these callbacks.
        LocationHelper.getCurrentLocation(activity.getApplicationContext(), new CurrentLocationListener(this));
    }
}
