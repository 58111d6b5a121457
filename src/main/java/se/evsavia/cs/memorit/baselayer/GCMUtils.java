/*
 * Registers the device for Google Cloud Messaging and reports the registration to the Memorit
 * server under a GUID derived from the Facebook id, storing the id the server accepted in
 * SharedPrefs. gcm.register and MemoritAPI.register run synchronously, so register must be called
 * off the main thread.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import se.evsavia.cs.memorit.server.MemoritAPI;
import se.evsavia.cs.proximates.WhoownsdUtils;

public abstract class GCMUtils {
    private static final String logTag = GCMUtils.class.getSimpleName();

    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Registers only when a GUID is available. The registration id is stored, and true returned, only
     * when the server accepted it. An IOException gives false.
     */
    public static boolean register(Context context) {

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        try {
            String guid = getGUID();

            if (!TextUtils.isEmpty(guid)) {
                String regId = gcm.register(SENDER_ID);
                XLog.d(logTag, String.format("Device registered, registration ID: %s", regId));

                // The stored receive-shared-alarms flag, which defaults to true, is sent along
                // with the ids.
                if (MemoritAPI.register(guid, regId, SharedPrefs.getBoolean("receive-shared-alarms", true))) {
                    SharedPrefs.saveString("gcm-registered-id", regId);
                    return true;
                }
            }
        } catch (IOException e) {
            XLog.w(logTag, "Error: " + e.getMessage());
        }

        return false;
    }

    /**
     * Any exception yields "", which register treats as having no GUID.
     */
    public static String getGUID() {
        String guid = "";

        try {
            guid = WhoownsdUtils.buildFbWebId(MemoritUtils.getFacebookId(null));
        } catch (Exception e) {
            XLog.w(logTag, "Error: " + e.getMessage());
        }

        return guid;
    }

    /**
     * Empty string until a registration has been accepted.
     */
    public static String getRegisteredId() {
        return SharedPrefs.getString("gcm-registered-id", "");
    }
}
