// Stand-in for Google Play services' Wearable API (not served for this build): the entry point of the Data, Message and
// Capability APIs. Phone and watch are one app here, so the one local node is both ends and everything is delivered
// in-process to the WearableListenerServices declared in the app's manifest.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Api;

import java.util.List;

public class Wearable {
    private static final String TAG = "Wearable";

    public static final Api API = new Api("Wearable.API");
    public static final DataApi DataApi = new DataApi();
    public static final MessageApi MessageApi = new MessageApi();
    public static final CapabilityApi CapabilityApi = new CapabilityApi();

    /** The one node of this in-process data layer. */
    static final Node LOCAL_NODE = new Node("local-node");

    private static volatile boolean connected = true;

    private Wearable() {
    }

    /**
     * Test hook: whether the other device is in reach (default true). While false, getCapability finds no node,
     * sendMessage fails and data items are stored without reaching any listener.
     */
    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    public static boolean isConnected() {
        return connected;
    }

    interface Delivery {
        void deliverTo(WearableListenerService service);
    }

    /**
     * On the main looper: creates each WearableListenerService of the app that has the BIND_LISTENER intent-filter,
     * hands it the event and destroys it again.
     */
    static void deliver(final Context context, final Delivery delivery) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent bind = new Intent(WearableListenerService.BIND_LISTENER_INTENT_ACTION);
                bind.setPackage(context.getPackageName());
                List<ResolveInfo> services = context.getPackageManager().queryIntentServices(bind, 0);
                for (ResolveInfo info : services) {
                    WearableListenerService service;
                    try {
                        service = (WearableListenerService) Class.forName(info.serviceInfo.name, true,
                                context.getClassLoader()).newInstance();
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        Log.w(TAG, "Cannot start listener " + info.serviceInfo.name, e);
                        continue;
                    }
                    service.attach(context);
                    service.onCreate();
                    delivery.deliverTo(service);
                    service.onDestroy();
                }
            }
        });
    }
}
