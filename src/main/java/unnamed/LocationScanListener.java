/*
 * Location callback for the scanner service. On success it turns the location into a JSON string,
 * broadcasts it within the app's own package under the same action and extra that the WiFi
 * receiver uses, and then stops the service.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.LogUtils;
import se.evsavia.cs.memorit.services.LocationScannerService;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class LocationScanListener implements LocationHelper.LocationListener {
    public LocationScanListener(LocationScannerService service) {
        super();
        this.service = service;
    }

    public final void onFail(String reason) {
        // A failure is only logged: the reason is discarded and the service is not stopped here.
        XLog.d(LocationScannerService.getLogTag(), "LocationListener onFail");

    }

    public final void onSuccess(Location location) {
        XLog.d(LocationScannerService.getLogTag(), "LocationListener onSuccess");
        String jsonStringToLog = LogUtils.buildJsonStringToLogLatLng(location);
        XLog.d(LocationScannerService.getLogTag(), "**** jsonStringToLog: " + jsonStringToLog);

        Intent logWifiPeersIntent = new Intent("se.evsavia.cs.smarttodosextralogger.wifilogger.LOG_WIFI_PEERS");
        // Nothing is broadcast when the builder returns null or an empty string, but the service
        // is stopped either way.
        if (!TextUtils.isEmpty(jsonStringToLog)) {
            logWifiPeersIntent.putExtra("extra.CURRENT_SCAN", jsonStringToLog);
            // Setting the package limits delivery to receivers inside this app.
            logWifiPeersIntent.setPackage(this.service.getPackageName());
            this.service.getApplicationContext().sendBroadcast(logWifiPeersIntent);
        }
        this.service.stopSelf();
    }

    final LocationScannerService service;
}
