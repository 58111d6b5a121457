package se.evsavia.cs.memorit.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.LocationScanListener;

/**
 * Started by a repeating alarm to request the current location, connecting the shared location
 * client first when needed.
 */
public class LocationScannerService extends Service implements GoogleApiClient.ConnectionCallbacks {

    private static final String logTag = LocationScannerService.class.getSimpleName();

    /***** getters *********/
    public static String getLogTag() {
        return logTag;
    }

    /* (non-Javadoc)
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The client is shared through LocationHelper, so it may already be connected from other
        // use.
        GoogleApiClient locationClient = LocationHelper.getLocationClient();
        // If the client is connected request location.
        if (locationClient.isConnected()) {
            requestCurrentLocation();
        } else {
            //If provider client is not connected, then register connection callback and request
            //connection
            locationClient.registerConnectionCallbacks(this);
            locationClient.connect();
        }
        // The service is not recreated if killed; the alarm starts it again.
        return Service.START_NOT_STICKY;
    }

    /**
     * Requests the current location.
     */
    private void requestCurrentLocation() {
        LocationHelper.getCurrentLocation(getApplicationContext(), new LocationScanListener(this));
    }

    /**
     * Method that schedules the service of the location scanner.
     *
     * @param context
     */
    public static void schedule(Context context) {
        XLog.d(logTag, "*** schedule Location Scanner");
        Intent intent = new Intent(context, LocationScannerService.class);
        // check if there is already alarm set.
        boolean alarmIsSet = (PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_NO_CREATE) != null);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if (!alarmIsSet) {
            // Setting the alarm to start the location probe every 15 mins.
            alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    0L,
                    Settings.LOCATION_SCAN_FREQUENCY,
                    PendingIntent.getService(context, 0, intent, 0));
            XLog.d(logTag, "*** scheduled ok");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We do not need binding.
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        requestCurrentLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection ends the service.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GoogleApiClient locationClient = LocationHelper.getLocationClient();
        // Unregistering stops the shared client from calling back into a destroyed service.
        if (locationClient.isConnectionCallbacksRegistered(this)) {
            locationClient.unregisterConnectionCallbacks(this);
        }
    }
}
