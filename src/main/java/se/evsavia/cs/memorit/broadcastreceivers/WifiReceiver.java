/*
 * Decides on each connectivity broadcast whether the Wi-Fi state changed enough to log, and if so
 * sends the current scan results, encoded as JSON by LogUtils, in a broadcast limited to this
 * app's package. The previous SSID and detailed state live in static fields, which every call
 * compares against and then overwrites.
 */
package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

import se.evsavia.cs.memorit.baselayer.LogUtils;
import se.evsavia.cs.memorit.baselayer.XLog;

public class WifiReceiver extends BroadcastReceiver {
    private static final String TAG = WifiReceiver.class.getSimpleName();
    private WifiManager mWifiManager;
    /**
     * Static so the value survives between broadcasts even if each one reaches a new receiver
     * instance.
     */
    private static String lastSsid;
    private static NetworkInfo.DetailedState lastDetailedState;

    @Override
    public void onReceive(Context context, Intent intent) {
        mWifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo currentNetwork = connManager.getActiveNetworkInfo();
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        WifiInfo info = mWifiManager.getConnectionInfo();

        String newSsid = null;
        if (networkInfo.isConnected() && info != null) {
            newSsid = info.getSSID();
        }


        // A change only counts if the SSID is gained or switched: last "A" and now null fails the
        // null check, while last null and now "B" passes.
        boolean newConnection = currentNetwork != null && currentNetwork.getDetailedState() == NetworkInfo.DetailedState.CONNECTED &&
                currentNetwork.getState() == NetworkInfo.State.CONNECTED &&
                !TextUtils.equals(lastSsid, newSsid) && (lastSsid == null || newSsid != null) &&
                mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;

        boolean sendLog = newConnection;
        // Also logs while neither the current nor the previous Wi-Fi state is DISCONNECTED; on the
        // first call the previous state is null, so only the current one decides.
        if (networkInfo.getDetailedState() != NetworkInfo.DetailedState.DISCONNECTED &&
                lastDetailedState != NetworkInfo.DetailedState.DISCONNECTED ) {
            sendLog = true;
        }

        // Stored only after both decisions, so each call compares with the previous broadcast
        // rather than with itself.
        lastSsid = newSsid;
        lastDetailedState = networkInfo.getDetailedState();

        if (sendLog) {
            XLog.v(TAG, "Broadcasting json to log.");
            Intent logIntent = new Intent("se.evsavia.cs.smarttodosextralogger.wifilogger.LOG_WIFI_PEERS");
            logIntent.setPackage(context.getPackageName());

            List<ScanResult> scanResults = mWifiManager.getScanResults();
            String jsonLog = LogUtils.buildJsonStringToLog(scanResults);
            if (!TextUtils.isEmpty(jsonLog)) {
                logIntent.putExtra("extra.CURRENT_SCAN", jsonLog);
                context.sendBroadcast(logIntent);
            }
        }

    }
}
