// Stand-in for the Google Play services fused location provider (not served for this build): reads and listens to android.location.LocationManager's providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationListener, Forwarder> forwarders = new HashMap<LocationListener, Forwarder>();

    FusedLocationProviderApi() {
    }

    static LocationManager locationManager(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix over the enabled providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        return newestLastKnown(locationManager(client));
    }

    static Location newestLastKnown(LocationManager lm) {
        Location newest = null;
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener, Looper looper) {
        LocationManager lm = locationManager(client);
        removeLocationUpdates(client, listener);
        Forwarder forwarder = new Forwarder(lm, request, listener, looper != null ? looper : Looper.myLooper());
        synchronized (forwarders) {
            forwarders.put(listener, forwarder);
        }
        forwarder.start();
        return new PendingResult<Status>(Status.SUCCESS);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.remove(listener);
        }
        if (forwarder != null) {
            forwarder.stop();
        }
        return new PendingResult<Status>(Status.SUCCESS);
    }

    /** Hands LocationManager fixes to a gms LocationListener until the request's count or expiry runs out. */
    private final class Forwarder implements android.location.LocationListener, Runnable {
        final LocationManager lm;
        final LocationRequest request;
        final LocationListener listener;
        final Handler handler;
        final long expiresAt;
        int delivered;
        boolean stopped;

        Forwarder(LocationManager lm, LocationRequest request, LocationListener listener, Looper looper) {
            this.lm = lm;
            this.request = request;
            this.listener = listener;
            this.handler = new Handler(looper);
            long duration = request.getExpirationDuration();
            long now = SystemClock.elapsedRealtime();
            this.expiresAt = duration > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + duration;
        }

        void start() {
            // The request's priority is ignored: every provider except the passive one is asked
            // for updates at the shorter of the two intervals. In Play services the priority
            // chooses the accuracy and power used.
            long minTime = Math.min(request.getInterval(), request.getFastestInterval());
            for (String provider : lm.getAllProviders()) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    lm.requestLocationUpdates(provider, minTime, request.getSmallestDisplacement(), this,
                            handler.getLooper());
                }
            }
            if (expiresAt != Long.MAX_VALUE) {
                handler.postAtTime(this, expiresAt);
            }
        }

        void stop() {
            stopped = true;
            lm.removeUpdates(this);
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // the request expired
            synchronized (forwarders) {
                if (forwarders.get(listener) == this) {
                    forwarders.remove(listener);
                }
            }
            stop();
        }

        @Override
        public void onLocationChanged(Location location) {
            if (stopped) {
                return;
            }
            if (SystemClock.elapsedRealtime() >= expiresAt) {
                run();
                return;
            }
            if (++delivered >= request.getNumUpdates()) {
                run();
            }
            listener.onLocationChanged(location);
        }
    }
}
