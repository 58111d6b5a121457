/*
 * Provides static location utilities: a last known or current position, reverse geocoding, and
 * adding or removing geofences. When Google Play Services is available, positions come from the
 * fused provider through the shared GoogleApiClient; otherwise they come from the platform
 * LocationManager's best enabled provider. Current-location results reach a LocationListener,
 * either straight away for a fresh cached fix or later from update listeners on the main looper.
 * Every geofence call uses one PendingIntent that targets GeofenceActionHandlerService, so
 * anything added here can be removed in one call.
 */
package se.evsavia.cs.memorit.baselayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

import se.evsavia.cs.memorit.services.GeofenceActionHandlerService;

import unnamed.FusedLocationListener;
import unnamed.LocationManagerListener;
import unnamed.ReverseGeocodeTask;
import unnamed.AddGeofenceCallback;
import unnamed.AddGeofencesCallback;
import unnamed.RemoveGeofenceCallback;
import unnamed.StatusLogCallback;
import unnamed.GoogleApiClientHolder;

public abstract class LocationHelper {
	/**
	 * A threshold value (in milliseconds) by which a location data will be
	 * validate. Any <code>Location</code> objects whose that are more than
	 * <code>LOCATION_TIME_THRESHOLD</code> milliseconds "old" will be considered
	 * outdated and should be refreshed.
	 */
	public static final long LOCATION_TIME_THRESHOLD = 3 * 60 * 1000;

	/**
	 * Every Play Services call in this class goes through this shared client; only the two
	 * location getters check isConnected before using it.
	 */
	public static GoogleApiClient getLocationClient() {
		return GoogleApiClientHolder.getClient();
	}

	/**
	 * Returns {latitude, longitude} or null, with no age check on the fix. When Play Services is
	 * available only the fused provider is asked, so a disconnected client or a missing fix gives
	 * null without trying LocationManager.
	 */
	public static double[] getLastKnownLocation(Context context) {
		Location lastLocation;
		if (GooglePlayUtils.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			if (getLocationClient().isConnected()) {
				XLog.d("LocationHelper", "From Google Services");
				lastLocation = LocationServices.FusedLocationApi
						.getLastLocation(getLocationClient());
				if (lastLocation != null) {
					return new double[] {lastLocation.getLatitude(),
							lastLocation.getLongitude() };
				}
			} else
				XLog.d("LocationHelper", "LocationHelper.getLocationClient().isConnected() = " +  getLocationClient().isConnected());
		} else {
			XLog.d("LocationHelper", "From LocationHelper");
			LocationManager lm = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			if (lm != null) {
				// An empty Criteria with enabledOnly true picks among enabled providers; null
				// means none is enabled.
				String provider = lm.getBestProvider(new Criteria(), true);
				if (provider != null) {
					lastLocation = lm.getLastKnownLocation(provider);
					if (lastLocation != null) {
						return new double[] { lastLocation.getLatitude(),
								lastLocation.getLongitude() };
					}
				}
			}
		}
		return null;
	}

	/**
	 * A null listener makes this a no-op; otherwise the listener gets exactly one direct outcome
	 * here (success or failure), or the result arrives later from an update listener.
	 */
	public static void getCurrentLocation(Context context,
			LocationHelper.LocationListener listener) {
		Location currentLocation = null;
		if(listener == null)
		{
			XLog.d("LocationHelper", "getCurrentLocation listener == null ");
			return;
		}

		if (GooglePlayUtils.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			XLog.d("LocationHelper", "getCurrentLocationFromGMS");
			GoogleApiClient locationClient = getLocationClient();
			XLog.d("LocationHelper", "getCurrentLocationFromGMS locationClient:" + locationClient.toString()); 
			XLog.d("LocationHelper", "getCurrentLocationFromGMS locationClient.isConnected() :" + locationClient.isConnected()); 
			if (locationClient.isConnected()) {
				currentLocation = LocationServices.FusedLocationApi
						.getLastLocation(locationClient);
				XLog.d("LocationHelper", "");
				// The cached fix is used only if it is under three minutes old; for example a
				// 2-minute-old fix is reported at once, while a 4-minute-old one starts fresh
				// updates.
				if (validateLocation(currentLocation)) {
					listener.onSuccess(currentLocation);
					XLog.d("LocationHelper", "validateLocation(lastLocation)" + validateLocation(currentLocation));
				} else {
					// High accuracy, an update every 5 s (no faster than 0.5 s), only after 50 m
					// of movement, at most 50 updates, and the request expires after 120000 ms,
					// which is 2 minutes.
					LocationRequest lRequest = new LocationRequest().setNumUpdates(50)
							.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
							.setSmallestDisplacement(50)
							.setExpirationDuration(120000).setFastestInterval(500)
							.setInterval(5000);
					// Updates go on the main looper to a FusedLocationListener that is given both
					// the client and the caller's listener.
					LocationServices.FusedLocationApi.requestLocationUpdates(
							locationClient,
							lRequest,
							new FusedLocationListener(locationClient, listener),
							context.getMainLooper());
	
				}
			} else {
				listener.onFail("Location client not connected.");
			}
		} else {
			LocationManager lm = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
				if (lm != null) {
					String provider = lm.getBestProvider(new Criteria(), true);
					XLog.d("LocationHelper", "Best provider - " + provider);
					if (provider != null) {
						currentLocation = lm.getLastKnownLocation(provider);
						XLog.d("LocationHelper", "getCurrentLocationFromPlatform lastLocation = " + currentLocation);
						if (validateLocation(currentLocation)) {
								listener.onSuccess(currentLocation);
							}
						else {
							// The platform request uses a 500 ms minimum time and a 50 m minimum
							// distance, with no expiry or update limit set here.
							lm.requestLocationUpdates(
									provider,
									500,
									50,
									new LocationManagerListener(lm, listener),
									context.getMainLooper());
						}
					} else {
						listener.onFail("TODO - Set fail message when best provider is not found.");
						XLog.d("LocationHelper", "Best provider == null ");
					}
				} else {
					listener.onFail("TODO - Set fail message when location manager is not found.");
				}
			}
	}

	/**
	 * now minus fix time must be strictly below 180000 ms: a gap of 179999 passes and 180000
	 * fails. A fix stamped in the future gives a negative gap and passes.
	 */
	public static boolean validateLocation(Location loc) {
		if (loc != null
				&& (System.currentTimeMillis() - loc.getTime() < LOCATION_TIME_THRESHOLD)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The lookup runs in ReverseGeocodeTask, which reports to the listener; with a null listener
	 * no task is started.
	 */
	public static void getAddressOfLocation(Context context,
			LatLng locationLatLng, LocationHelper.LocationAddressListener listener) {
		if (listener != null)
			new ReverseGeocodeTask(context, locationLatLng, listener).execute();
	}

	/**
	 * A null geofence does nothing and the callback is never called; otherwise AddGeofenceCallback
	 * wraps the caller's callback.
	 */
	public static void addGeofence(Context context, Geofence geofence,
			ResultCallback<Result> callback) {

		if (geofence != null) {
			LocationServices.GeofencingApi
					.addGeofences(
							getLocationClient(),
							Collections.singletonList(geofence),
							getGeofenceIntent(context))
					.setResultCallback(
							new AddGeofenceCallback(geofence, callback));
		}
	}

	/**
	 * List form of the add; the whole list is registered against the same shared PendingIntent.
	 */
	public static void addGeofence(Context context, ArrayList<Geofence> geofence,
			ResultCallback<Result> callback) {

		if (geofence != null) {
			LocationServices.GeofencingApi
					.addGeofences(
							getLocationClient(),
							geofence,
							getGeofenceIntent(context))
					.setResultCallback(
							new AddGeofencesCallback(geofence, callback));
		}
	}
	
	/**
	 * Request code 0 and the same Intent on every call, with FLAG_UPDATE_CURRENT, give all
	 * geofences one PendingIntent, which is what lets removeAllGeofences clear them together.
	 */
	private static PendingIntent getGeofenceIntent(Context context) {
		return PendingIntent.getService(context, 0, new Intent(context,
				GeofenceActionHandlerService.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Removes only the geofence with this request id; the client's connection is not checked
	 * first.
	 */
	public static void removeGeofence(String requestId,
			ResultCallback<Result> callback) {
		LocationServices.GeofencingApi
				.removeGeofences(getLocationClient(),
						Collections.singletonList(requestId))
				.setResultCallback(new RemoveGeofenceCallback(callback));

	}
	
	/**
	 * Removes every geofence registered with the shared PendingIntent; the outcome goes only to
	 * StatusLogCallback, with no caller callback.
	 */
	public static void removeAllGeofences(Context context) {
		LocationServices.GeofencingApi
				.removeGeofences(getLocationClient(),
						getGeofenceIntent(context))
				.setResultCallback(new StatusLogCallback());

	}
	
	/**
	 * Reports only whether the GPS provider is enabled; the network provider is not considered.
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);;
	    // getting GPS status
	    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

/**
 * Receives the outcome of getCurrentLocation; onFail gets a message string rather than an error
 * code.
 */
public interface LocationListener {
		public void onSuccess(Location location);
		public void onFail(String errorMsg);
	}

/**
 * Receives the outcome of getAddressOfLocation, either an address string or a failure message.
 */
public interface LocationAddressListener {
		public void onSuccess(String address);
		public void onFail(String errorMsg);
}
}
