package se.evsavia.cs.proximates.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.proximates.memory.SharedPrefs;

/**
 * Receives {@link #ACTION_START_FROM_EXTERNAL_APP}, the client app's request to (re)start
 * scanning. A long extra BT_SCAN_INTERVAL (ms, &gt; 0) becomes the scan interval that
 * ProximatesApi.retrieveScanInterval reads; then the scan is started and rescheduled.
 */
public class ExternalAppStartReceiver extends BroadcastReceiver {

    private static final String logTag = ExternalAppStartReceiver.class.getSimpleName();

    public static final String ACTION_START_FROM_EXTERNAL_APP = "se.evsavia.cs.proximates.START_FROM_EXTERNAL_APP";
    public static final String EXTRA_BT_SCAN_INTERVAL = "BT_SCAN_INTERVAL";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_START_FROM_EXTERNAL_APP.equals(intent.getAction())) {
            return;
        }
        long interval = intent.getLongExtra(EXTRA_BT_SCAN_INTERVAL, 0);
        if (interval > 0) {
            XLog.d(logTag, "Scan interval " + interval + " ms");
            SharedPrefs.saveLong(context, "scan-interval-list", "scan_interval", interval);
        }
        ProximatesService.startAndScheduleService(context);
    }
}
