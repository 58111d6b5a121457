/*
 * Receives WiFi broadcasts for the scanner service. When WiFi becomes enabled it asks the service
 * to start a scan. When scan results arrive it converts them to a JSON string, broadcasts that
 * within the app's own package, and terminates the service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import se.evsavia.cs.memorit.baselayer.LogUtils;
import se.evsavia.cs.memorit.services.WiFiScannerService;

public final class WifiStateReceiver extends BroadcastReceiver {
    public WifiStateReceiver(WiFiScannerService service) {
        super();
        this.service = service;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            // The fallback of -1 is used when the extra is missing; it never equals
            // WIFI_STATE_ENABLED, so no scan starts.
            int wifiState = intent
                    .getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            Log.v(WiFiScannerService.getLogTag(), "Wifi state: " + wifiState);
            // Other states, such as enabling or disabled, are only logged.
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                WiFiScannerService.startScan(this.service);
            }
        } else if (TextUtils.equals(action, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            Intent intent2 = new Intent("se.evsavia.cs.smarttodosextralogger.wifilogger.LOG_WIFI_PEERS");
            String jsonStringToLog = LogUtils.buildJsonStringToLog(WiFiScannerService.getWifiManager(this.service).getScanResults());
            // A null or empty result skips the broadcast, but the service is terminated
            // regardless, so a single scan-results event ends the run.
            if (jsonStringToLog != null && !jsonStringToLog.isEmpty()) {

                intent2.putExtra("extra.CURRENT_SCAN", jsonStringToLog);
                intent2.setPackage(this.service.getPackageName());
                this.service.sendBroadcast(intent2);
            }
            this.service.terminate();
        }

    }

    final WiFiScannerService service;
}
