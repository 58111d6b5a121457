package se.evsavia.cs.memorit.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.NotificationHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;

/**
 * Handles geofence transitions and shows a notification for each location task whose movement
 * setting matches the transition.
 */
public class GeofenceActionHandlerService extends IntentService {

    private static final String logTag = GeofenceActionHandlerService.class.getSimpleName();


    public GeofenceActionHandlerService(String name) {
        super(name);
    }

    public GeofenceActionHandlerService() {
        super(GeofenceActionHandlerService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An event with an error carries no usable geofences, so it is logged and dropped.
        if (geofencingEvent.hasError()) {
            XLog.w(logTag, "Error code: " + geofencingEvent.getErrorCode());
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Only enter and exit transitions are of interest.
        if (geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
                geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT) {
            XLog.w(logTag, "Invalid transition: " + geofenceTransition);
            return;
        }

        DbApi dbApi = DbApi.getInstance(MemoritApp.getContext());
        List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
        XLog.v(logTag, "Triggering geofences: " + triggeredGeofences.toString());

        // go through all the triggerd Geofences to figure out which task they
        // belong to and then notify it.
        for (Geofence geofence : triggeredGeofences) {
            // get the id of the geofence
            String geofenceRowId = geofence.getRequestId();

            // A geofence's request id is the task's row id as decimal text. A non-numeric id makes
            // Long.valueOf throw, and the row must hold a LocationTask.
            LocationTask task = (LocationTask) dbApi
                    .getTaskByRowId(Long.valueOf(geofenceRowId));
            // "last-refresh" is written by GeofenceManagerService each time it re-adds geofences.
            long lastRefresh = SharedPrefs.getLong("last-refresh",
                    0L);
            XLog.d(logTag, "Difference of time of LastRefreshingGeo :"
                    + (System.currentTimeMillis() - lastRefresh));
            // Notify only if enough time has passed and the direction matches. Time: the task is
            // enabled and more than 5000 ms have passed since the last refresh, or no refresh was
            // ever recorded (0). Direction: movement 100 needs ENTER, 101 needs EXIT. Example:
            // refresh at t and an event at t+3000 gives no notification; t+6000 gives one.
            if (((task != null && task.isEnabled() && (System
                    .currentTimeMillis() - lastRefresh) > Settings.TIME_TO_WAIT_REFRESH_GEO_FENCES) || lastRefresh == 0)
                    &&
                    // if the task that is connected to this geofence is task
                    // and it should get notified when the user enter it
                    ((geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                            && task != null && task.getMovement() == ConstValues.ARRIVE_LOCATION) ||
                            // OR, if the task that is connected to this geofence
                            // is task and it should get notified when the user
                            // exit it
                            (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
                                    && task != null && task.getMovement() == ConstValues.LEAVE_LOCATION))

                    ) {
                notifyTask(dbApi, geofenceRowId);
            }
        }
    }

    /**
     * Reloads the task and shows its notification. Any exception is swallowed and the result is
     * false.
     */
    private static boolean notifyTask(DbApi dbApi, String rowId) {
        try {
            // Get the task that should be notified.
            Task task = dbApi.getTaskByRowId(Long.valueOf(rowId));
            // create a notification for this task
            NotificationHelper.showNotification(task);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
