package se.evsavia.cs.memorit.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import se.evsavia.cs.memorit.services.CallIntentService;

import unnamed.CallLogObserver;

/**
 * BroadcastReceiver which is invoked when the PHONE_STATE or
 * NEW_OUTGOING_CALL actions are captured.
 */
public class CallReceiver extends BroadcastReceiver {

    /**
     * Runs only for a non-null action that has extras. For such an intent, CallIntentService is
     * started even when neither call branch matched.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if (action == null) {
            return;
        }

        Bundle bundle = intent.getExtras();

        if (bundle == null) {
            return;
        }

        // For PHONE_STATE states other than ringing, this empty string is what reaches the
        // service.
        String phoneNumber = "";

        // If the BroadcastReceiver gets this action, it means the user has
        // placed a call.
        if (action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {

            // This extra may be absent, in which case null is passed both to the observer and to
            // the service.
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

            // Register a ContentObserver for the call log of the sent call.
            context.getContentResolver()
                    .registerContentObserver(
                            CallLog.CONTENT_URI,
                            true,
                            new CallLogObserver(context, phoneNumber,
                                    "sent"));

        }
        else if (action.equals("android.intent.action.PHONE_STATE")) {

            // The state is compared case-insensitively. A missing state is treated as not ringing.
            String state = bundle.getString(TelephonyManager.EXTRA_STATE);

            // If the state is Ringing then the user has received an incoming
            // call.
            if (state != null && state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {

                phoneNumber = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

                context.getContentResolver().registerContentObserver(
                        CallLog.CONTENT_URI,
                        true,
                        new CallLogObserver(context, phoneNumber,
                                "received"));

            }

        }

        // Start the CallIntentService with the phone number.
        Intent callServiceIntent =
                new Intent(context, CallIntentService.class);
        // The key is the literal "EXTRA_PHONE_NUMBER", not the value of Intent.EXTRA_PHONE_NUMBER,
        // so CallIntentService must read this exact string.
        callServiceIntent
                .putExtra("EXTRA_PHONE_NUMBER", phoneNumber);
        context.startService(callServiceIntent);

    }
}
