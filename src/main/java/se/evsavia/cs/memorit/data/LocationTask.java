/*
 * A reminder task tied to a coordinate string that registers a trigger for arriving at or leaving
 * that place. activateTask, deActivateTask and cleanUp store the given context, then remove any
 * earlier trigger and, on activation, add a new one. When Google Play services reports success, a
 * geofence keyed by the row id is added or removed through the shared client from LocationHelper.
 * If that client is not yet connected, a flag records the pending work and this object registers
 * as listener so that onConnected performs it. Without Play services a LocationManager proximity
 * alert with a broadcast PendingIntent is used instead.
 */
package se.evsavia.cs.memorit.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.Geofence;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.GooglePlayUtils;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.LocationServicesErrorUtils;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

public class LocationTask extends Task implements Parcelable,
        ConnectionCallbacks, OnConnectionFailedListener,
        ResultCallback<Result> {

    private static final String TAG = "LocationTask";

    /**
     * Radius in meters, used both for the geofence circle and for the LocationManager proximity
     * alert.
     */
    private final float RADIUS_OF_ALERT = 200; // meter

    /**
     * Coordinate string parsed by MemoritUtils.convertStringCoordinateToDoubleArray; element 0 is
     * passed as latitude and element 1 as longitude. An empty or null value means there is no
     * trigger to remove.
     */
    private String mLocationForAlert = null;
    /**
     * Address text; setting it through the setter also replaces the display trigger text.
     */
    private String mAddressLocationForAlert = null;
    /**
     * ConstValues.ARRIVE_LOCATION selects an enter transition; any other value selects an exit
     * transition.
     */
    private int mLeaveOrArrive = ConstValues.ARRIVE_LOCATION;
    /**
     * Pending-work flags for a connection in progress. Activation can set both, and onConnected
     * then runs the removal before the addition.
     */
    private boolean mIsConnectingForRemoval = false;
    private boolean mIsConnectingForAddition = false;
    /**
     * Set by activateTask, deActivateTask and cleanUp, and set back to null by releaseCallbacks.
     */
    private Context mContext;

    private static final int ICON_RESOURCE_ID = R.drawable.item_list_location_icon;
    private static final int ICON_DEACTIVATED_RESOURCE_ID = R.drawable.item_list_location_icon_disabled;

    /**
     * Seven days in milliseconds (7 days * 24 hours * 60 minutes * 60 seconds * 1000)
     */
    private static final long GEOFENCE_EXPIRATION_DURATION = 604800000L;

    public LocationTask(long rowId, String locationForAlert,
            String description, String displayTriggerText,
            String addressLocationForAlert, int movement) {
        // Tasks built here start enabled. Unlike setAddressLocationForAlert, this constructor
        // keeps displayTriggerText and the address separate.
        super(rowId, description, displayTriggerText, true);
        this.mLocationForAlert = locationForAlert;
        this.mLeaveOrArrive = movement;

        XLog.d(TAG, "address =" + addressLocationForAlert);
        this.mAddressLocationForAlert = addressLocationForAlert;
    }

    /**
     * Leaves the location and address null and the movement at ARRIVE_LOCATION.
     */
    public LocationTask() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the enabled flag travels as a
     * one-element boolean array.
     */
    public LocationTask(Parcel src) {
        this.setRowId(src.readLong());
        this.setDescription(src.readString());
        this.setDisplayTriggerText(src.readString());
        boolean[] boolArray = new boolean[1];
        src.readBooleanArray(boolArray);
        this.setEnabled(boolArray[0]);
        this.mLeaveOrArrive = src.readInt();
        this.mAddressLocationForAlert = src.readString();
        this.mLocationForAlert = src.readString();
    }

    public String getLocationForAlert() {
        return mLocationForAlert;
    }

    public void setLocationForAlert(String locationForAlert) {
        mLocationForAlert = locationForAlert;
    }

    public String getAddressLocationForAlert() {
        return mAddressLocationForAlert;
    }

    public void setAddressLocationForAlert(String addressLocationForAlert) {
        XLog.d(TAG, "address =" + addressLocationForAlert);
        mAddressLocationForAlert = addressLocationForAlert;
        setDisplayTriggerText(addressLocationForAlert);
    }

    @Override
    public int getIconResourceId() {
        return isEnabled() ? ICON_RESOURCE_ID : ICON_DEACTIVATED_RESOURCE_ID;
    }

    private void setMovement(int movement) {
        mLeaveOrArrive = movement;
    }

    public int getMovement() {
        return mLeaveOrArrive;
    }

    /**
     * Returns the context setting for this task.
     */
    public int getContextForAlert() {
        // The context setting and the movement are the same stored value.
        return getMovement();
    }

    /**
     * Sets the context setting for this task.
     */
    public void setContextForAlert(int contextSetting) {
        setMovement(contextSetting);
    }

    @Override
    public void cleanUp(Context c) {
        // A null context is ignored, so no trigger is removed.
        if (c != null) {
            this.mContext = c;
            removePreviousProximityAlertForThisTask();
        }
    }

    @Override
    public void activateTask(Context c) {
        if (c != null) {
            this.mContext = c;
            // The enabled flag is set before registration, which may only finish later in
            // onConnected.
            setEnabled(true);
            activateLocationTask();
        }
    }

    @Override
    public void deActivateTask(Context c) {
        if (c != null) {
            this.mContext = c;
            setEnabled(false);
            removePreviousProximityAlertForThisTask();
        }
    }

    private void activateLocationTask() {
        // Removing first means a changed location or movement replaces the earlier trigger instead
        // of leaving it registered as well.
        removePreviousProximityAlertForThisTask();
        addProximityAlert();
    }

    private void removePreviousProximityAlertForThisTask() {
        if (!TextUtils.isEmpty(mLocationForAlert)) {
            if (GooglePlayUtils.isGooglePlayServicesAvailable(this.mContext) == ConnectionResult.SUCCESS) {
                // Geofences can only be removed through a connected location
                // client, so connect first if needed and remove once connected.
                GoogleApiClient locationClient = LocationHelper
                        .getLocationClient();
                if (!locationClient.isConnected()) {
                    mIsConnectingForRemoval = true;
                    locationClient.registerConnectionCallbacks(this);
                    locationClient.registerConnectionFailedListener(this);
                    // A connect already in progress is not started again; the callbacks registered
                    // above still deliver onConnected to this task.
                    if (!locationClient.isConnecting()) {
                        locationClient.connect();
                    }
                } else {
                    // -- If we have a play services connection we go ahead and
                    // remove
                    LocationHelper.removeGeofence(
                            Long.toString(this.getRowId()), this);
                }
            } else {
                // The PendingIntent is rebuilt rather than stored. It matches the registered one
                // because the action and request code (row id) are the same, and extras take no
                // part in PendingIntent matching.
                try {
                    LocationManager locationManager = (LocationManager) mContext
                            .getSystemService(Context.LOCATION_SERVICE);
                    locationManager.removeProximityAlert(buildPendingIntent(mContext));
                    // Coordinates are parsed here only for the log message.
                    double[] locationCoordinates = MemoritUtils
                            .convertStringCoordinateToDoubleArray(mLocationForAlert);
                    if (locationCoordinates != null) {
                        XLog.d(TAG,
                                "Location alarm is now disabled for location "
                                        + locationCoordinates[0] + ", "
                                        + locationCoordinates[1]);
                    }
                } catch (Exception e) {
                    // Any failure is logged and swallowed, so deactivation still completes.
                    XLog.e(TAG,
                            "Failed to remove previous proximity alert for selected task, "
                                    + "Exception, " + e.toString());
                }
            }
        }
    }

    private void addProximityAlert() {
        double[] locationCoordinates = MemoritUtils
                .convertStringCoordinateToDoubleArray(mLocationForAlert);
        // On the Play services path the coordinates are parsed again inside buildGeofence. On the
        // LocationManager path, unparsable coordinates mean nothing is registered. The expiration
        // of -1 keeps the LocationManager alert until it is removed.
        if (GooglePlayUtils.isGooglePlayServicesAvailable(this.mContext) == ConnectionResult.SUCCESS) {
            // Google play services available! Connect..
            GoogleApiClient locationClient = LocationHelper.getLocationClient();
            if (!locationClient.isConnected()) {
                mIsConnectingForAddition = true;
                locationClient.registerConnectionCallbacks(this);
                locationClient.registerConnectionFailedListener(this);
                if (!locationClient.isConnecting()) {
                    locationClient.connect();
                }
            } else {
                // If we have a connection, go ahead and add..
                LocationHelper.addGeofence(mContext, buildGeofence(), this);
            }
        } else if (locationCoordinates != null) {
            // Use the android alarm..
            LocationManager lm = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            // latitude, longitude, radius, no expiration
            lm.addProximityAlert(locationCoordinates[0],
                    locationCoordinates[1], RADIUS_OF_ALERT, -1L,
                    buildPendingIntent(mContext));
            // Reached only on the LocationManager path, after the alert was added.
            XLog.d(TAG, "Location alarm is now activated for location "
                    + locationCoordinates[0] + ", " + locationCoordinates[1]);
        }
    }

    /**
     * Builds a PendingIntent
     */
    private PendingIntent buildPendingIntent(Context context) {
        // The request code is the row id cast to int, so only its low 32 bits count: row id
        // 4294967297 becomes 1. FLAG_UPDATE_CURRENT replaces the extras of an existing matching
        // intent, such as a changed movement.
        Intent intent = new Intent(
                "memorit.locationtask.ALARM_TRIGGERED");
        intent.putExtra("task_row_id", this.getRowId());
        intent.putExtra("task_movement",
                mLeaveOrArrive);

        return PendingIntent.getBroadcast(context, (int) this.getRowId(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds a geofence object from the ongoing task.
     */
    private Geofence buildGeofence() {
        // Returns null when the coordinate string cannot be parsed. The request id is the row id
        // as text, for example 42 becomes "42", the same string removeGeofence is given. The
        // expiration 604800000 ms is seven days.
        double[] locationCoordinates = MemoritUtils
                .convertStringCoordinateToDoubleArray(mLocationForAlert);
        Geofence returnGeofence = null;
        if (locationCoordinates != null) {
            returnGeofence = new Geofence.Builder()
            // Set the circular region
                    .setCircularRegion(locationCoordinates[0],
                            locationCoordinates[1], RADIUS_OF_ALERT)
                    // Set the expiration duration of the geofence
                    .setExpirationDuration(GEOFENCE_EXPIRATION_DURATION)
                    // Set the request ID
                    .setRequestId(Long.toString(this.getRowId()))
                    // Set the transition types of interest.
                    .setTransitionTypes(
                            mLeaveOrArrive != ConstValues.ARRIVE_LOCATION ? Geofence.GEOFENCE_TRANSITION_EXIT
                                    : Geofence.GEOFENCE_TRANSITION_ENTER)
                    // Create the geofence.
                    .build();
        }
        return returnGeofence;
    }

    /**
     * Called when an add or remove request reports back; the request succeeding or failing is not
     * checked.
     */
    @Override
    public void onResult(Result result) {
        // Releasing resources
        releaseCallbacks();
    }

    @Override
    public void onConnected(Bundle bundle) {
        XLog.v(TAG, "Connected.");
        // Each flag is cleared before its request is sent, so a later reconnect does not repeat
        // it.
        if (mIsConnectingForRemoval) {
            mIsConnectingForRemoval = false;
            LocationHelper.removeGeofence(Long.toString(this.getRowId()), this);
        }

        if (mIsConnectingForAddition) {
            mIsConnectingForAddition = false;
            LocationHelper.addGeofence(mContext, buildGeofence(), this);
        }

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Pending work is dropped, not retried, when the connection is suspended.
        XLog.v(TAG, "Disconnected.");
        mIsConnectingForAddition = false;
        mIsConnectingForRemoval = false;
        releaseCallbacks();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // The error code is turned into readable text only for the log; both pending operations
        // are abandoned.
        XLog.w(TAG,
                "Connection failed: "
                        + LocationServicesErrorUtils.getMessage(mContext,
                                result.getErrorCode()));
        mIsConnectingForAddition = false;
        mIsConnectingForRemoval = false;
        releaseCallbacks();
    }

    /**
     * Only this task's listeners are unregistered; the shared client itself stays connected for
     * other users. The context is cleared, so it is no longer held after the result arrives.
     */
    private void releaseCallbacks() {
        // Here we release the callbacks. Be careful not to release the
        // client if you are using a shared client
        GoogleApiClient locationClient = LocationHelper.getLocationClient();
        if (locationClient.isConnectionCallbacksRegistered(this)) {
            locationClient.unregisterConnectionCallbacks(this);
        }
        if (locationClient.isConnectionFailedListenerRegistered(this)) {
            locationClient.unregisterConnectionFailedListener(this);
        }
        this.mContext = null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getRowId());
        dest.writeString(this.getDescription());
        dest.writeString(this.getDisplayTriggerText());
        // Written as a one-element array, matching the readBooleanArray call in the Parcel
        // constructor.
        dest.writeBooleanArray(new boolean[] { this.isEnabled() });
        dest.writeInt(this.mLeaveOrArrive);
        dest.writeString(this.mAddressLocationForAlert);
        dest.writeString(this.mLocationForAlert);
    }

    /**
     * Required by Parcelable; LocationTaskCreator rebuilds tasks through the Parcel constructor.
     */
    public static final Parcelable.Creator<LocationTask> CREATOR = new LocationTaskCreator();
}
