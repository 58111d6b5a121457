package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.services.GeofenceManagerService;

public final class GeofenceConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public GeofenceConnectionCallbacks(GeofenceManagerService service) {
        this.service = service;
    }

    /**
     * Once connected, this callback is unregistered, all geofences are removed and the service
     * stops. A suspended connection also stops it, without removing anything.
     */
    public final void onConnected(Bundle connectionHint) {
        LocationHelper.getLocationClient().unregisterConnectionCallbacks(this);
        LocationHelper.removeAllGeofences(this.service.getApplicationContext());
        this.service.stopSelf();

    }

    public final void onConnectionSuspended(int cause) {
        this.service.stopSelf();
    }

    final GeofenceManagerService service;
}
