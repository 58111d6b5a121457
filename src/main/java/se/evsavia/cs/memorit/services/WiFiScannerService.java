package se.evsavia.cs.memorit.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.WifiStateReceiver;

/**
 * Scans once for Wi-Fi peers: WifiStateReceiver starts the scan when Wi-Fi is on, broadcasts the
 * results for logging and then terminates the service.
 */
public class WiFiScannerService extends Service {

	private static final String logTag = WiFiScannerService.class.getSimpleName();

	private WifiManager wifiManager;
	private WifiStateReceiver wifiStateReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		wifiStateReceiver = new WifiStateReceiver(this);
		IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		// WIFI_STATE_CHANGED is sticky, so the receiver learns the current state at once.
		registerReceiver(wifiStateReceiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void terminate() {
		XLog.d(logTag, "Scan done, stopping");
		unregisterReceiver(wifiStateReceiver);
		wifiStateReceiver = null;
		stopSelf();
	}

	@Override
	public void onDestroy() {
		if (wifiStateReceiver != null) {
			unregisterReceiver(wifiStateReceiver);
			wifiStateReceiver = null;
		}
		super.onDestroy();
	}

	public static String getLogTag() {
		return logTag;
	}

	public static void startScan(WiFiScannerService service) {
		service.wifiManager.startScan();
	}

	public static WifiManager getWifiManager(WiFiScannerService service) {
		return service.wifiManager;
	}
}
