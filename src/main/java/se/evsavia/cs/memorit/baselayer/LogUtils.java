/*
 * Builds JSON strings for logging, one from a Wi-Fi scan and one from a location. Each carries the
 * same device metadata: app version, build timestamp, IMEI and web ids. Each result is also
 * written to the verbose log under the matching scanner service's tag. Both methods return null
 * when there is nothing to log or a top-level put fails.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.services.LocationScannerService;
import se.evsavia.cs.memorit.services.WiFiScannerService;
import se.evsavia.cs.memorit.baselayer.XLog;

public class LogUtils {

	/**
	 * Tags are the scanner services' simple class names, so these lines appear under those
	 * services' log tags.
	 */
	private static final String WIFI_SCANNER_TAG = WiFiScannerService.class
			.getSimpleName();

	private static final String LOCATION_SCANNER_TAG = LocationScannerService.class
			.getSimpleName();

	/**
	 * Returns null for a null or empty list. Otherwise the keys are WifiState, CurrentSSID,
	 * version, timestamp, IMEI, WebIds and the wifiData array of access points.
	 */
	public static String buildJsonStringToLog(List<ScanResult> wifiData) {
		if (wifiData == null || wifiData.isEmpty())
			return null;

		JSONObject wifiDataObject;

		try {
			wifiDataObject = new JSONObject();

			WifiManager wman = (WifiManager) MemoritApp.getContext()
					.getSystemService(Context.WIFI_SERVICE);
			// The string "null" is stored when WifiManager is unavailable, so the key is always
			// present.
			wifiDataObject
					.put("WifiState",
							wman == null ? "null" : wman.getConnectionInfo()
									.getSupplicantState().toString());

			if (wman != null) {
				if (wman.getConnectionInfo().getSSID() != null
						&& !wman.getConnectionInfo().getSSID().isEmpty())
					wifiDataObject.put("CurrentSSID", wman.getConnectionInfo()
							.getSSID());
				else
					wifiDataObject.put("CurrentSSID", "null");
			} else
				wifiDataObject.put("CurrentSSID", "null");

			// A version code of zero or less is recorded as "Unknown".
			int versionCode = MemoritUtils.getOwnApplicationVersionCode();
			wifiDataObject
					.put("version",
							versionCode <= 0 ? "Unknown" : String
									.valueOf(versionCode));
			// The timestamp is when this JSON is built, not when the scan ran, formatted in the
			// default locale.
			wifiDataObject
					.put("timestamp",
							new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
									.getDefault()).format(new Date()));

			String imei = MemoritUtils.getMyIMEINumber(MemoritApp.getContext());

			// An empty IMEI is replaced by a placeholder string.
			wifiDataObject.put("IMEI", imei.isEmpty() ? "Unkown" : imei);

			String webIds = MemoritUtils.getMyWebIds();
			wifiDataObject.put("WebIds", webIds.isEmpty() ? "Unkwon" : webIds);

			JSONArray APs = new JSONArray();
		
			// Each access point gives BSSID, SSID and signal level in dBm; one whose put fails is
			// skipped and the rest are kept.
			for (int i = 0; i < wifiData.size(); i++) {
				ScanResult wifi = wifiData.get(i);
				JSONObject wifiObj = new JSONObject();

				try {
					wifiObj.put("BSSID", wifi.BSSID);
					wifiObj.put("SSID", wifi.SSID);
					wifiObj.put("level(dBm)", wifi.level);
					APs.put(wifiObj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			wifiDataObject.put("wifiData", APs);

			XLog.v(WIFI_SCANNER_TAG, wifiDataObject.toString());

			return wifiDataObject.toString();
		} catch (JSONException e) {
			XLog.w(WIFI_SCANNER_TAG, e.getLocalizedMessage());
			return null;
		}
	}

	/**
	 * A null location gives null, and the fix's age is not checked. Accuracy is in metres.
	 */
	public static String buildJsonStringToLogLatLng(Location location) {
		JSONObject locationDataObject;
		try {
			if(location != null)
			{
				locationDataObject = new JSONObject();
	
				int versionCode = MemoritUtils.getOwnApplicationVersionCode();
				locationDataObject
						.put("version",
								versionCode <= 0 ? "Unknown" : String
										.valueOf(versionCode));
				locationDataObject
						.put("timestamp",
								new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
										.getDefault()).format(new Date()));
				String imei = MemoritUtils.getMyIMEINumber(MemoritApp.getContext());
				locationDataObject.put("IMEI", imei.isEmpty() ? "Unkown" : imei);
				String webIds = MemoritUtils.getMyWebIds();
				locationDataObject
						.put("WebIds", webIds.isEmpty() ? "Unkwon" : webIds);
				JSONObject locationObj = new JSONObject();
				// The inner catch means a failed coordinate put still returns the metadata object,
				// just without the Location entry.
				try {
					locationObj.put("Latitude", location.getLatitude());
					locationObj.put("Longitude", location.getLongitude());
					locationObj.put("Accuracy", location.getAccuracy());
					locationDataObject.put("Location", locationObj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				XLog.v(LOCATION_SCANNER_TAG, locationDataObject.toString());
				return locationDataObject.toString();
			}
		} catch (JSONException e) {
			XLog.w(LOCATION_SCANNER_TAG, e.getLocalizedMessage());
		}
	
		return null;
	}
}
