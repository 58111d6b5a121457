/*
 * Listens for fused location updates and ends the request at the first fix that passes
 * LocationHelper.validateLocation, passing it to the caller's listener. The request ends with a
 * failure after 50 rejected fixes. In both cases updates are removed before the listener is
 * called, so it hears only one outcome.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.util.Date;

import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class FusedLocationListener implements LocationListener {

    final GoogleApiClient apiClient;
    final LocationHelper.LocationListener listener;
    /**
     * Counts rejected fixes for this request only, starting at 0 for each new listener.
     */
    int locationCount;

    public FusedLocationListener(GoogleApiClient apiClient, LocationHelper.LocationListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.locationCount = 0;
    }

    @Override
    public final void onLocationChanged(Location location) {
        XLog.d("LocationHelper", "Obtained location - " + location.getLatitude() + ", " + location.getLongitude()
                + " obtained at " + new Date(location.getTime()).toString());
        if (LocationHelper.validateLocation(location)) {
            // Removing updates first stops more fixes from arriving and reporting a second
            // outcome.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            listener.onSuccess(location);
            return;
        }
        // Only invalid updates reach the count, so a valid update never reports onFail.
        if (++locationCount == 50) {
            // For example, 49 rejected fixes followed by one more reach 50. Updates stop here and
            // the listener gets onFail.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            listener.onFail("TODO - Set fail message when location is not found after some time.");
        }
    }
}
