// Stand-in for the Google Play services Geofence (not served for this build): the circle Geofence.Builder builds.
package com.google.android.gms.location;

import android.location.Location;
import android.os.SystemClock;

final class CircularGeofence implements Geofence {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;
    final long expirationDuration;

    CircularGeofence(String requestId, double latitude, double longitude, float radius, int transitionTypes,
            long expirationDuration) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.expirationDuration = expirationDuration;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    boolean contains(Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= radius;
    }

    /** Elapsed-realtime at which a fence added now expires, or Long.MAX_VALUE. */
    long expiresAtFromNow() {
        long now = SystemClock.elapsedRealtime();
        return expirationDuration < 0 || expirationDuration > Long.MAX_VALUE - now ? Long.MAX_VALUE
                : now + expirationDuration;
    }
}
