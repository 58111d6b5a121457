package se.evsavia.cs.memorit.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.GooglePlayUtils;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;

import unnamed.GeofenceConnectionCallbacks;

/**
 * Handles creating, starting and deactivating/removing geofences.
 *
 */
public class GeofenceManagerService extends Service {
    private static final String logTag = GeofenceManagerService.class.getSimpleName();

    public static final String ACTION_CLEAN = "se.evsavia.cs.memorit.ACTION_CLEAR_GEOFENCES";
    public static final String ACTION_REFRESH = "se.evsavia.cs.memorit.ACTION_REFRESH_GEOFENCES";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ACTION_CLEAN removes every geofence; ACTION_REFRESH re-adds geofences for the enabled
        // location tasks. Both stop the service when they finish synchronously.
        String action = intent != null ? intent.getAction() : null;
        if (TextUtils.equals(action, ACTION_CLEAN)) {
            XLog.d(logTag, "Cleaning old geofences previously set by this application");
            // Without Play services the service stops and removes nothing.
            if (GooglePlayUtils.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
                // Checks if location client is connected
                if (LocationHelper.getLocationClient().isConnected()) {
                    // Clear the geofences, then stop the service.
                    LocationHelper.removeAllGeofences(getApplicationContext());
                    stopSelf();
                } else {
                    // If provider client is not connected, then register connection
                    // callback and request connection
                    LocationHelper.getLocationClient().registerConnectionCallbacks(
                            new GeofenceConnectionCallbacks(this));
                    //If already connecting, there is no need to get the provider client and connect.
                    if (!LocationHelper.getLocationClient().isConnecting()) {
                        LocationHelper.getLocationClient().connect();
                    }
                }
            } else {
                // We stop the service in case Google Play is not available.
                stopSelf();
            }

        } else if (TextUtils.equals(action, ACTION_REFRESH)) {
            // This timestamp is saved before the geofences are activated, so
            // GeofenceActionHandlerService ignores transitions for 5 s after a refresh.
            SharedPrefs.saveLong("last-refresh", System.currentTimeMillis());
            DbApi dbApi = DbApi.getInstance(getApplicationContext());
            List<Task> taskList = dbApi.getEnabledTasks();
            // Adding geofences for only enabled tasks.
            for (Task task : taskList) {
                // Only LocationTask instances get geofences; other enabled tasks are skipped.
                if (task instanceof LocationTask) {
                    task.activateTask(getApplicationContext());
                }
            }
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
