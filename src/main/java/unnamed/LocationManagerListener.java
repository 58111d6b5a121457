/*
 * Runs a single location request through the platform LocationManager and reports exactly one
 * outcome to the caller's listener. The first valid fix is a success. After 50 invalid fixes, or
 * at any provider status, enable or disable event, the outcome is a failure. Each outcome removes
 * the updates first, so no later callback fires.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Date;

import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class LocationManagerListener implements LocationListener {

    final LocationManager locationManager;
    final LocationHelper.LocationListener listener;
    /**
     * Counts rejected fixes for this request, starting from 0.
     */
    int updateCount;

    public LocationManagerListener(LocationManager locationManager, LocationHelper.LocationListener listener) {
        this.locationManager = locationManager;
        this.listener = listener;
        this.updateCount = 0;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        // Any status change ends the request, even one that reports the provider as available
        // again.
        locationManager.removeUpdates(this);
        listener.onFail("TODO - Set fail message when onStatusChanged occur.");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        // Enabling a provider also ends the request as a failure, like disabling it does.
        locationManager.removeUpdates(this);
        listener.onFail("TODO - Set fail message when onProviderEnabled occur.");
    }

    @Override
    public final void onProviderDisabled(String provider) {
        locationManager.removeUpdates(this);
        listener.onFail("TODO - Set fail message when onProviderDisabled occur.");
    }

    @Override
    public final void onLocationChanged(Location location) {
        XLog.d("LocationHelper", "Obtained location - " + location.getLatitude() + ", " + location.getLongitude()
                + " obtained at " + new Date(location.getTime()).toString());
        if (LocationHelper.validateLocation(location)) {
            // Updates are removed before onSuccess so that no later event can also report onFail.
            locationManager.removeUpdates(this);
            listener.onSuccess(location);
            return;
        }
        // The count only reaches this point for invalid updates, so a valid update reports onSuccess
        // alone.
        if (++updateCount == 50) {
            // For example, the 50th invalid fix lands here, while the 49th only raises the count.
            locationManager.removeUpdates(this);
            listener.onFail("TODO - Set fail message when location is not found after some time.");
        }
    }
}
