/*
 * Builds one ordered, duplicate-free set of user ids from the phonebook and the cache, then
 * queries the registry once per id on the service's worker thread. All cache writes in a run share
 * one timestamp. The loop ends early only on a connection failure.
 */
package se.evsavia.cs.proximates.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.proximates.Response;
import se.evsavia.cs.proximates.WhoownsdRequest;
import se.evsavia.cs.proximates.WhoownsdRequestUtils;
import se.evsavia.cs.proximates.WhoownsdResponseParser;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.model.PhoneNumber;
import se.evsavia.cs.proximates.model.contact.PhonebookContact;
import se.evsavia.cs.proximates.provider.DatabaseFacade;

/**
 * Refreshes the device cache from the device registry ({@link #ACTION_SYNC}, with the client
 * app's id in {@link #EXTRA_CLIENT_APP_ID}). It asks "GET /list?userid=" for the web id of every
 * phonebook number and for every web id already in the cache, and stores each answer in
 * {@link DatabaseFacade#replaceDevicesOfUser}. A connection failure ends the sync; what was
 * fetched until then stays.
 */
public class SyncService extends IntentService {

    private static final String logTag = SyncService.class.getSimpleName();

    public static final String ACTION_SYNC = "se.evsavia.proximates.ACTION_SYNC";
    public static final String EXTRA_CLIENT_APP_ID = "CLIENT_APP_ID";

    public SyncService() {
        super(logTag);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Null intents and intents with any other action do nothing.
        if (intent == null || !ACTION_SYNC.equals(intent.getAction())) {
            return;
        }
        String clientAppId = intent.getStringExtra(EXTRA_CLIENT_APP_ID);

        DatabaseFacade database = DatabaseFacade.get(this);
        // The insertion-ordered set removes duplicates and puts phonebook ids first. For example,
        // phonebook ids A,B and cached ids B,C give A,B,C, which means three requests.
        Set<String> userIds = new LinkedHashSet<String>();
        for (PhonebookContact contact : readPhonebookContacts()) {
            userIds.addAll(WhoownsdUtils.createFromContact(contact));
        }
        userIds.addAll(database.getCachedUserIds());
        XLog.d(logTag, "Syncing " + userIds.size() + " user ids");

        // The time is taken once before any request, so every user replaced in this run gets the
        // same stamp.
        long now = System.currentTimeMillis();
        for (String userId : userIds) {
            Bundle parameters = new Bundle();
            parameters.putString(WhoownsdRequestUtils.QUERY_PARAM_USER_ID, userId);
            WhoownsdRequest request = new WhoownsdRequest(WhoownsdRequestUtils.RESOURCE_LIST,
                    userId, clientAppId, parameters);
            // Blocks until the registry answers, which is allowed on the IntentService worker
            // thread.
            Response response = request.executeSync();

            int status = response.getResponseStatus();
            if (status == 200) {
                try {
                    List<Device> devices = WhoownsdResponseParser
                            .parseDeviceListFromResponse(response.getResponseContent());
                    // Runs only when parsing succeeds. A JSONException leaves this user's
                    // previously cached devices as they were and moves on to the next id.
                    database.replaceDevicesOfUser(userId, devices, now);
                } catch (JSONException e) {
                    XLog.w(logTag, "Bad answer for " + userId + ": " + e.getMessage());
                }
            } else if (status == Response.CONNECTION_TIMED_OUT || status == Response.IO_EXCEPTION) {
                XLog.w(logTag, "Registry not reachable, sync stopped");
                // Skips all remaining ids and the final log. Users already replaced keep their new
                // devices.
                return;
            } else {
                // Any other status, such as 404 or 500, skips only this id.
                XLog.w(logTag, "Registry answered " + status + " for " + userId);
            }
        }
        XLog.d(logTag, "Sync done");
    }

    /**
     * The phone's contacts that have numbers, each with all its numbers.
     */
    private List<PhonebookContact> readPhonebookContacts() {
        // Keyed by contact id so that one contact spanning several number rows collects all its
        // numbers. Insertion order follows the cursor.
        Map<String, PhonebookContact> contacts = new LinkedHashMap<String, PhonebookContact>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            // A null cursor ends the loop at once, and an empty list is returned.
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                PhonebookContact contact = contacts.get(id);
                if (contact == null) {
                    contact = new PhonebookContact(id);
                    contacts.put(id, contact);
                }
                contact.addPhoneNumber(new PhoneNumber(cursor.getString(1)));
            }
        } catch (SecurityException e) {
            // Without contacts permission the query throws. The sync then continues with the
            // cached ids only.
            XLog.w(logTag, "No access to the contacts: " + e.getMessage());
        } finally {
            // Runs after both a normal finish and a SecurityException, so the cursor never stays
            // open.
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<PhonebookContact>(contacts.values());
    }
}
