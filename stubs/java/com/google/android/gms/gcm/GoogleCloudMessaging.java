// Stand-in for Google Cloud Messaging (shut down; not served for this build): registers one id for this install (kept in
// the app's preferences until unregister), and push() from the sharing back-end stand-in turns a message to a registered
// id into the c2dm RECEIVE broadcast for the app's receiver.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String EXTRA_MESSAGE_TYPE = "message_type";
    private static final String PREFS = "gcm_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static GoogleCloudMessaging instance;

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    /** One instance per application; a new application (as in each Robolectric test) gets a fresh one. */
    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new GoogleCloudMessaging(application);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The same id on every call until unregister(); after that a new one. */
    public synchronized String register(String... senderIds) throws IOException {
        String id = prefs().getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = "APA91" + UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    public synchronized void unregister() throws IOException {
        prefs().edit().remove(KEY_REGISTRATION_ID).commit();
    }

    /** Null for an intent that is not a GCM broadcast; a message without a type is a plain message. */
    public String getMessageType(Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra(EXTRA_MESSAGE_TYPE);
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    /**
     * Test/back-end hook: delivers a message to the device holding registrationId. Returns false (not registered)
     * when that id is not the one currently registered on this device.
     */
    public static boolean push(String registrationId, Map<String, String> data) {
        GoogleCloudMessaging gcm;
        synchronized (GoogleCloudMessaging.class) {
            gcm = instance;
        }
        if (gcm == null || registrationId == null) {
            return false;
        }
        synchronized (gcm) {
            if (!registrationId.equals(gcm.prefs().getString(KEY_REGISTRATION_ID, null))) {
                return false;
            }
        }
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(gcm.context.getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        gcm.context.sendBroadcast(intent);
        return true;
    }
}
