/*
 * Reads the Bluetooth scan interval and turns the regular and low-energy scan flags on or off in
 * shared preferences, starting or stopping ProximatesService to match.
 */
package se.evsavia.cs.proximates;

import android.content.Context;

import se.evsavia.cs.proximates.memory.SharedPrefs;
import se.evsavia.cs.proximates.service.ProximatesService;

public class ProximatesApi {

    public enum ScanMode {
        REGULAR_ONLY, BLE_ONLY, BOTH, NONE
    }

    private ProximatesApi() {

    }

    /**
     * The interval (in milliseconds) used to scan for Bluetooth
     *
     * @param context
     * @return the scan interval (in milliseconds)
     */
    public static long retrieveScanInterval(Context context) {
        // When nothing is stored, the default is 120 * 1000 = 120000 ms, which is two minutes.
        return SharedPrefs.getLong(context, "scan-interval-list", "scan_interval", 120 * 1000l);
    }

    public static void setScanMode(Context context, ScanMode scanMode) {
        // Each case writes both flags before calling the service. Every mode except NONE starts
        // and schedules the service, and NONE deactivates it. A null scanMode makes the enum
        // switch throw NullPointerException.
        switch (scanMode) {
            case REGULAR_ONLY: {
                setRegularScanEnabled(context, true);
                setBleScanEnabled(context, false);
                ProximatesService.startAndScheduleService(context);
                break;
            }
            case BLE_ONLY: {
                setRegularScanEnabled(context, false);
                setBleScanEnabled(context, true);
                ProximatesService.startAndScheduleService(context);
                break;
            }
            case BOTH: {
                setRegularScanEnabled(context, true);
                setBleScanEnabled(context, true);
                ProximatesService.startAndScheduleService(context);
                break;
            }
            case NONE: {
                setRegularScanEnabled(context, false);
                setBleScanEnabled(context, false);
                ProximatesService.deActivateService(context);
                break;
            }
        }
    }

    /**
     * Both flags share the "settings-store" preference file.
     */
    private static void setRegularScanEnabled(Context context, boolean enabled) {
        SharedPrefs.saveBoolean(context, "settings-store", "bluetooth_regular_scan_enabled", enabled);
    }

    private static void setBleScanEnabled(Context context, boolean enabled) {
        SharedPrefs.saveBoolean(context, "settings-store", "bluetooth_low_energy_scan_enabled", enabled);
    }
}
