// Stand-in for the Google Play services geofencing API (not served for this build): keeps added fences and sends their PendingIntent when a LocationManager fix enters or leaves one.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fences are kept in a static registry by request id. As with the real service, a fence added while the device is
 * inside it fires ENTER at once. GeofencingEvent.fromIntent reads the extras back.
 */
public class GeofencingApi {

    private static final class Entry {
        final CircularGeofence fence;
        final PendingIntent intent;
        final long expiresAt;
        Boolean inside; // null until a fix is known

        Entry(CircularGeofence fence, PendingIntent intent) {
            this.fence = fence;
            this.intent = intent;
            this.expiresAt = fence.expiresAtFromNow();
        }
    }

    private static final Map<String, Entry> FENCES = new LinkedHashMap<String, Entry>();
    private static Context context;
    private static LocationManager monitored;
    private static final android.location.LocationListener MONITOR = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }
    };

    GeofencingApi() {
    }

    /**
     * Always reports SUCCESS at once, with no check of whether location is switched on and no cap
     * on the number of fences; the real service returns an error status when location is
     * unavailable and holds at most 100 fences per app.
     */
    public PendingResult<Status> addGeofences(GoogleApiClient client, List<Geofence> geofences,
            PendingIntent pendingIntent) {
        LocationManager lm = FusedLocationProviderApi.locationManager(client);
        synchronized (FENCES) {
            context = client.getContext();
            for (Geofence geofence : geofences) {
                FENCES.put(geofence.getRequestId(), new Entry((CircularGeofence) geofence, pendingIntent));
            }
        }
        updateMonitoring(lm);
        Location last = FusedLocationProviderApi.newestLastKnown(lm);
        if (last != null) {
            onLocation(last);
        }
        return new PendingResult<Status>(Status.SUCCESS);
    }

    public PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> requestIds) {
        LocationManager lm = FusedLocationProviderApi.locationManager(client);
        synchronized (FENCES) {
            for (String id : requestIds) {
                FENCES.remove(id);
            }
        }
        updateMonitoring(lm);
        return new PendingResult<Status>(Status.SUCCESS);
    }

    public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        LocationManager lm = FusedLocationProviderApi.locationManager(client);
        removeByIntent(pendingIntent);
        updateMonitoring(lm);
        return new PendingResult<Status>(Status.SUCCESS);
    }

    /** The request ids of the fences currently kept. */
    public static List<String> getGeofenceIds() {
        synchronized (FENCES) {
            return new ArrayList<String>(FENCES.keySet());
        }
    }

    /** Forgets every fence and stops listening (for tests that share this static registry). */
    public static void reset() {
        synchronized (FENCES) {
            FENCES.clear();
        }
        updateMonitoring(null);
    }

    private static void removeByIntent(PendingIntent pendingIntent) {
        synchronized (FENCES) {
            Iterator<Entry> it = FENCES.values().iterator();
            while (it.hasNext()) {
                if (it.next().intent.equals(pendingIntent)) {
                    it.remove();
                }
            }
        }
    }

    /** Listens on the location providers while fences exist, and not otherwise. */
    private static void updateMonitoring(LocationManager lm) {
        synchronized (FENCES) {
            boolean wanted = lm != null && !FENCES.isEmpty();
            if (monitored != null && (!wanted || monitored != lm)) {
                monitored.removeUpdates(MONITOR);
                monitored = null;
            }
            if (wanted && monitored == null) {
                monitored = lm;
                for (String provider : lm.getAllProviders()) {
                    if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        lm.requestLocationUpdates(provider, 0L, 0f, MONITOR, Looper.getMainLooper());
                    }
                }
            }
        }
    }

    /** Checks a fix against every fence and sends one intent per PendingIntent and transition that happened. */
    static void onLocation(Location location) {
        Map<PendingIntent, List<String>> entered = new LinkedHashMap<PendingIntent, List<String>>();
        Map<PendingIntent, List<String>> exited = new LinkedHashMap<PendingIntent, List<String>>();
        Context sender;
        boolean none;
        synchronized (FENCES) {
            sender = context;
            long now = SystemClock.elapsedRealtime();
            Iterator<Entry> it = FENCES.values().iterator();
            while (it.hasNext()) {
                Entry entry = it.next();
                if (now >= entry.expiresAt) {
                    it.remove();
                    continue;
                }
                boolean inside = entry.fence.contains(location);
                Boolean before = entry.inside;
                entry.inside = inside;
                int wants = entry.fence.transitionTypes;
                // Only the ENTER and EXIT bits are read, so a DWELL bit (4 in the real API) is
                // ignored and no dwell event is ever sent, whereas the real service sends one
                // after the fence's loitering delay.
                if (inside && !Boolean.TRUE.equals(before) && (wants & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) {
                    add(entered, entry);
                } else if (!inside && Boolean.TRUE.equals(before) && (wants & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) {
                    add(exited, entry);
                }
            }
            none = FENCES.isEmpty();
        }
        send(sender, entered, Geofence.GEOFENCE_TRANSITION_ENTER);
        send(sender, exited, Geofence.GEOFENCE_TRANSITION_EXIT);
        if (none) {
            updateMonitoring(null);
        }
    }

    private static void add(Map<PendingIntent, List<String>> groups, Entry entry) {
        List<String> ids = groups.get(entry.intent);
        if (ids == null) {
            ids = new ArrayList<String>();
            groups.put(entry.intent, ids);
        }
        ids.add(entry.fence.requestId);
    }

    private static void send(Context sender, Map<PendingIntent, List<String>> groups, int transition) {
        for (Map.Entry<PendingIntent, List<String>> group : groups.entrySet()) {
            Intent fillIn = new Intent();
            fillIn.putExtra(GeofencingEvent.EXTRA_TRANSITION, transition);
            fillIn.putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, new ArrayList<String>(group.getValue()));
            try {
                group.getKey().send(sender, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                removeByIntent(group.getKey());
            }
        }
    }

    /** The kept fence with this request id, or null. */
    static Geofence find(String requestId) {
        synchronized (FENCES) {
            Entry entry = FENCES.get(requestId);
            return entry != null ? entry.fence : null;
        }
    }
}
