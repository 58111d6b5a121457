/*
 * Reacts to two Proximates broadcasts about nearby Bluetooth contacts. Either a parcelable contact
 * list or a device-info string is passed to ContactTaskHelper.getTasksToNotify, and the resulting
 * tasks go to sendTasksNotifications. Any other action only produces the initial log line.
 */
package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.ContactTaskHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

/**
 * BroadcastReceiver for Proximates-related intents.
 */
public class ProximatesReceiver extends BroadcastReceiver {

    /**
     * Logging identifier.
     */
    private static final String LOG_TAG = ProximatesReceiver.class.getSimpleName();

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        XLog.d(LOG_TAG, "Received new bluetooth device info");

        if (TextUtils.equals(intent.getAction(), "se.evsavia.cs.proximates.ACTION_FOUND_CONTACT")) {
            ArrayList parcelableArrayListExtra =
                    intent.getParcelableArrayListExtra("se.evsavia.cs.proximates.EXTRA_CONTACT");

            // A missing contact-list extra ends handling with no notifications.
            if (parcelableArrayListExtra != null) {
                XLog.d(LOG_TAG, parcelableArrayListExtra.toString());

                // Get tasks to notify and show notifications if needed.
                ContactTaskHelper.sendTasksNotifications(ContactTaskHelper.
                        getTasksToNotify(parcelableArrayListExtra, context), false);
            }
        } else if (TextUtils.equals(intent.getAction(), "proximatesservice.FOUND_BT_DEVICE_INFO")) {
            // This action carries the device information as one string extra, not as a list of
            // parcelables.
            XLog.d(LOG_TAG, "New bluetooth device info using macIds");
            String deviceInfo =
                    intent.getStringExtra("proximatesservice.extra.BT_DEVICE_INFO");

            // Find contact trigger tasks and show them if needed.
            ContactTaskHelper.sendTasksNotifications(
                    ContactTaskHelper.getTasksToNotify(deviceInfo, context), false);
        }
    }
}
