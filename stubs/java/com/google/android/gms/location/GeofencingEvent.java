// Stand-in for the Google Play services GeofencingEvent (not served for this build): reads back the extras the GeofencingApi stand-in puts on the fence's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    public static final String EXTRA_TRANSITION = "com.google.android.gms.location.stand_in.TRANSITION";
    public static final String EXTRA_GEOFENCE_IDS = "com.google.android.gms.location.stand_in.GEOFENCE_IDS";
    public static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.stand_in.ERROR_CODE";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggering;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggering) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggering = triggering;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        List<Geofence> triggering = new ArrayList<Geofence>();
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
        if (ids != null) {
            for (String id : ids) {
                Geofence kept = GeofencingApi.find(id);
                // A fence no longer kept, because it was removed or expired before the intent is
                // read, comes back with only its id and transition and its region and expiry
                // zeroed; the real event carries each fence as it was sent.
                triggering.add(kept != null ? kept : new CircularGeofence(id, 0, 0, 0, transition, 0));
            }
        }
        return new GeofencingEvent(errorCode, transition, triggering);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
