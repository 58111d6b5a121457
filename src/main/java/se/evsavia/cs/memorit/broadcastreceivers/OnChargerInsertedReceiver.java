package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.services.GeofenceManagerService;
import se.evsavia.cs.proximates.service.SyncService;

/**
 * <p>
 * OnChargerInsertedReceiver receives it's intent when the charger is connected. It starts the
 * SyncService.
 * </p>
 * <p>If the geofences have not been refreshed during the last 30 days, it also starts the
 * GeofenceManagerService to refresh them.</p>
 */
public class OnChargerInsertedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals tolerates a null action. Any action other than power connected does
        // nothing.
        if (TextUtils.equals(action, Intent.ACTION_POWER_CONNECTED)) {
            XLog.d("Memorit - OnChargerInsertedReceiver", "Launching Version Update Service");

            Intent updateIntent = new Intent(MemoritApp.getContext(), SyncService.class);
            updateIntent.setAction("se.evsavia.proximates.ACTION_SYNC");
            updateIntent.putExtra("CLIENT_APP_ID", "MEMORIT");
            context.startService(updateIntent);

            // 0 means no refresh has been recorded, which forces a refresh.
            Long timestamp = SharedPrefs.getLong("last-refresh", 0L);
            // 30 days is 2,592,000,000 ms. That exceeds Integer.MAX_VALUE (2,147,483,647), so the
            // 24L literal keeps the product in long arithmetic.
            long delta = Settings.TIME_TO_REFRESH_GEOFENCES;
            if (timestamp == 0 || (System.currentTimeMillis() - timestamp) > delta) {
                //start geofence recreator service
                Intent service = new Intent(context, GeofenceManagerService.class);
                service.setAction("se.evsavia.cs.memorit.ACTION_REFRESH_GEOFENCES");
                context.startService(service);
            }
        }
    }
}
