/*
 * Robolectric tests that drive the app's own paths and check the usage-log broadcasts they send:
 * accepting the terms, switching a reminder off, inviting a contact, calls, Facebook and phonebook
 * contacts, Wi-Fi peers, the location scan, and reminder logs. Each test sets up state through
 * system shadows, the Rows provider or saved preferences, runs the path, and then reads the result
 * back from the application's recorded broadcasts. setUp resets the shared singletons and static
 * fields, fixes the device id and saves a registered user. logged() picks the last broadcast of
 * one action and checks the keys every log carries, while count() tallies how many were sent.
 */
package se.evsavia.cs.memorit;

import android.app.AlertDialog;
import android.app.Application;
import android.app.IntentService;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.facebook.AccessToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Date;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.activities.SplashScreenActivity;
import se.evsavia.cs.memorit.activities.TermsOfServiceActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.broadcastreceivers.CallReceiver;
import se.evsavia.cs.memorit.broadcastreceivers.WifiReceiver;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.PhoneNumber;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.services.FBFriendsLogIntentService;
import se.evsavia.cs.memorit.services.LocationScannerService;
import se.evsavia.cs.memorit.services.PhoneFriendsLogIntentService;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.WhoownsdUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The usage-log broadcasts: each kind's action and JSON, sent from the app's own paths. */
@RunWith(RobolectricTestRunner.class)
public class UsageLoggingTest {

    /**
     * Prefix of every log action; each test appends its own suffix, so "calllogger.LOG_CALL"
     * matches the full action LOGGER + "calllogger.LOG_CALL".
     */
    private static final String LOGGER = "se.evsavia.cs.smarttodosextralogger.";
    /**
     * Installed as the TelephonyManager device id in setUp; logged() expects every log's "IMEI"
     * key to equal it.
     */
    private static final String IMEI = "356938035643809";
    private static final String FB_ID = "100001000000001";
    private static final String OWN_PHONE = "+46 70 123 45 67";

    private Application app;
    /**
     * Expected "WebIds" value for the user saved in setUp: the Facebook web id and the phone web
     * id, joined by ", " inside braces.
     */
    private String myWebIds;

    /** Answers queries of one content authority with the rows a test sets. */
    public static class Rows extends ContentProvider {
        /**
         * Static so the provider instance the framework creates reads what the test set; each test
         * that uses Rows sets both fields before the code under test queries.
         */
        static String[] columns;
        static Object[][] rows = {};

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort order, so every query gets all set rows
         * in the set column order.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        /**
         * Writes are no-ops: insert gives null, and delete and update report zero rows changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes DbApi.getInstance build a fresh instance for this test's
        // application instead of reusing one left by an earlier test.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // Without a session, the Facebook service has nothing to log; tests that need one set a
        // token themselves.
        AccessToken.setCurrentAccessToken(null);
        // AsyncTask work runs inline on the submitting thread, so its results exist as soon as the
        // triggering call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The receiver's remembered SSID and state are cleared so a value from an earlier test
        // can't shape this test's connection event.
        ReflectionHelpers.setStaticField(WifiReceiver.class, "lastSsid", null);
        ReflectionHelpers.setStaticField(WifiReceiver.class, "lastDetailedState", null);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
        // A registered user: Facebook id and own phone number saved.
        SharedPrefs.saveString("username_id", FB_ID);
        SharedPrefs.saveString("phonenumber", OWN_PHONE);
        // Built with the same helpers the app uses, so the expected string follows their format
        // rather than a hand-written one.
        myWebIds = "{" + WhoownsdUtils.buildFbWebId(FB_ID) + ", " + WhoownsdUtils.buildPhoneWebId(OWN_PHONE) + "}";
    }

    /** The JSON of the last broadcast with the logger's action, checking its package and the common keys. */
    private JSONObject logged(String action, String extra) throws Exception {
        // The loop keeps overwriting, so the last matching broadcast wins; the reminder test
        // relies on this to read its second log.
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ((LOGGER + action).equals(intent.getAction())) found = intent;
        }
        assertNotNull("no broadcast " + action, found);
        // The broadcast must name the app's own package, which limits its delivery to receivers in
        // that package.
        assertEquals("the log stays inside the app", app.getPackageName(), found.getPackage());
        JSONObject json = new JSONObject(found.getStringExtra(extra));
        // Every log kind carries version "1" and the device id, whatever its other keys.
        assertEquals("1", json.getString("version"));
        assertEquals(IMEI, json.getString("IMEI"));
        return json;
    }

    /** Starts an IntentService as the system does and waits for its worker thread. */
    private static void start(Class<? extends IntentService> service) {
        // create() then startCommand(0, 1) mimics the system start with flags 0 and start id 1,
        // which queues the intent on the service's worker looper.
        IntentService s = Robolectric.buildIntentService(service, new Intent()).create().startCommand(0, 1).get();
        // mServiceLooper is the IntentService's private worker looper, reached by reflection;
        // idling it runs the queued onHandleIntent before start returns.
        shadowOf((Looper) ReflectionHelpers.getField(s, "mServiceLooper")).idle();
    }

    /**
     * Used where the number of sends matters: exactly one call log, or none at all.
     */
    private int count(String action) {
        int n = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ((LOGGER + action).equals(intent.getAction())) n++;
        }
        return n;
    }

    @Test
    public void acceptingTheTermsLogsTheAcceptance() throws Exception {
        TermsOfServiceActivity tos = Robolectric.buildActivity(TermsOfServiceActivity.class).setup().get();
        ((CheckBox) tos.findViewById(R.id.check_box)).setChecked(true);
        tos.findViewById(R.id.positiveActionButton).performClick();

        JSONObject json = logged("termservicelogger.LOG_TERMS_OF_SERVICE", "extra.TERMS_OF_SERVICE");
        assertEquals("accepted", json.getString("Status"));
        // The terms log is expected to say "Unknown" rather than myWebIds, even though setUp saved
        // both ids.
        assertEquals("Unknown", json.getString("WebIds"));
    }

    @Test
    public void switchingAReminderOffInTheListLogsIt() throws Exception {
        TimeTask task = new TimeTask(0, "Water the plants", "{\"time\":\"2030-05-04 10:30\",\"recurrence\":0}");
        // Starting enabled means the one click turns it off, which is logged as "Disabled".
        task.setEnabled(true);
        DbApi.getInstance(app).addTask(task);
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        // Runs work the activity posted to the main looper, so the recycler has its rows laid out
        // before getChildAt(0).
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.list);
        // The row's switch carries the row position as its id.
        recycler.getChildAt(0).findViewById(0).performClick();

        JSONObject json = logged("reminderactivitieslogger.LOG_REMINDER_ACTIVITIES", "extra.REMINDER_ACTIVITIES");
        assertEquals("Disabled", json.getString("Action"));
        assertEquals("Time", json.getString("AlarmType"));
        assertEquals("Water the plants", json.getString("AlarmText"));
        assertEquals(myWebIds, json.getString("WebIds"));
    }

    @Test
    public void invitingAPhoneContactLogsTheInvitation() throws Exception {
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        Contact contact = new Contact();
        contact.setName("Bodil Ek");
        contact.setSource(Contact.Source.Phonebook);
        contact.setPhoneNumbers(Arrays.asList(new PhoneNumber(2, "070-765 43 21")));
        ContactPickerActivity.askToInvite(picker, contact);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        JSONObject json = logged("invitationlogger.LOG_INVITATION", "extra.INVITATION");
        // Both ends are logged as phone web ids: the sender from the saved own number, the
        // recipient from the contact's number.
        assertEquals(WhoownsdUtils.buildPhoneWebId(OWN_PHONE), json.getString("sender"));
        assertEquals(WhoownsdUtils.buildPhoneWebId("070-765 43 21"), json.getString("recipient"));
    }

    @Test
    public void anOutgoingCallIsLoggedOnceTheCallLogChanges() throws Exception {
        // Registers Rows under the call-log authority, so the receiver's call-log query reads the
        // row set below.
        Robolectric.setupContentProvider(Rows.class, CallLog.AUTHORITY);
        Rows.columns = new String[] { CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE };
        // One outgoing call with date 1 and duration 42; the log later reports 42 as "Call
        // duration" and the type as "OUTGOING CALL".
        Rows.rows = new Object[][] { { 1L, 42, String.valueOf(CallLog.Calls.OUTGOING_TYPE) } };
        new CallReceiver().onReceive(app, new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "070-765 43 21"));
        // Only this change notice on the call log makes the pending call get logged; the idle
        // delivers the observer callback on the main looper.
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();

        JSONObject json = logged("calllogger.LOG_CALL", "extra.CALL");
        // The dialled number is logged as a phone web id, not as the raw string.
        assertEquals(WhoownsdUtils.buildPhoneWebId("070-765 43 21"), json.getString("Address"));
        assertEquals("sent", json.getString("Way"));
        assertEquals(42, json.getInt("Call duration"));
        assertEquals("OUTGOING CALL", json.getString("Call type"));
        assertEquals(myWebIds, json.getString("WebIds"));
    }

    @Test
    public void facebookContactsAreLoggedAndTheTimeSaved() throws Exception {
        // A token for the saved Facebook id that expires one hour (3,600,000 ms) from now, so the
        // session counts as current.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FB_ID, new Date(System.currentTimeMillis() + 3_600_000L)));
        start(FBFriendsLogIntentService.class);
        // After the worker thread finishes, the main looper is idled to run anything the service
        // posted back to it.
        ShadowLooper.idleMainLooper();

        JSONObject json = logged("facebooklogger.LOG_FACEBOOK_CONTACTS", "extra.FACEBOOK_CONTACTS");
        // The user's own Facebook id and the list members' ids are both logged as Facebook web
        // ids.
        assertEquals(WhoownsdUtils.buildFbWebId(FB_ID), json.getString("user_fb_id"));
        assertEquals(6, json.getJSONArray("friends").length());
        JSONArray lists = json.getJSONArray("friendlists");
        assertEquals(3, lists.length());
        assertEquals(WhoownsdUtils.buildFbWebId("100001000000003"),
                lists.getJSONObject(1).getJSONArray("members").getJSONObject(0).getString("member_id"));
        // A successful run stores a positive time under time-last-fb-logging; the default of 0
        // means none was saved.
        assertTrue(SharedPrefs.getLong("time-last-fb-logging", 0L) > 0);
    }

    @Test
    public void phonebookContactsAreLoggedAndNotAgainWithin30Days() throws Exception {
        Robolectric.setupContentProvider(Rows.class, ContactsContract.AUTHORITY);
        Rows.columns = new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER };
        // Three rows yield two logged contacts, with the third number at index 1, so one of the
        // first two rows is left out.
        Rows.rows = new Object[][] { { "070-765 43 21" }, { "112" }, { "+46 8 555 123 45" } };
        start(PhoneFriendsLogIntentService.class);

        JSONObject json = logged("phonebooklogger.LOG_PHONEBOOK_CONTACTS", "extra.PHONEBOOK_CONTACTS");
        assertEquals(myWebIds, json.getString("WebIds"));
        JSONArray contacts = json.getJSONArray("contacts");
        assertEquals(2, contacts.length());
        assertEquals(WhoownsdUtils.buildPhoneWebId("+46 8 555 123 45"), contacts.getJSONObject(1).getString("contact_id"));

        // Marks registration as done and gives a live Facebook session, the state under which the
        // splash screen starts logging services.
        SharedPrefs.saveBoolean("key-reg-success", true);
        AccessToken.setCurrentAccessToken(new AccessToken("token", FB_ID, new Date(System.currentTimeMillis() + 3_600_000L)));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // getNextStartedService consumes each entry: the first is the Facebook service, and the
        // null that follows shows the phonebook service was not started again after the run above.
        assertEquals(FBFriendsLogIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedService());
    }

    @Test
    public void joiningAWifiNetworkLogsTheScannedPeers() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The receiver sees one scanned peer and a connected Wi-Fi network, set both as the active
        // network and as the TYPE_WIFI entry.
        wifi.setWifiEnabled(true);
        ScanResult peer = new ScanResult();
        peer.BSSID = "00:11:22:33:44:55";
        peer.SSID = "office";
        peer.level = -48;
        shadowOf(wifi).setScanResults(Arrays.asList(peer));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(connected);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        new WifiReceiver().onReceive(app, new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));

        JSONObject json = logged("wifilogger.LOG_WIFI_PEERS", "extra.CURRENT_SCAN");
        assertEquals(myWebIds, json.getString("WebIds"));
        JSONObject ap = json.getJSONArray("wifiData").getJSONObject(0);
        assertEquals("00:11:22:33:44:55", ap.getString("BSSID"));
        // The peer's level of -48 is logged under "level(dBm)" unchanged.
        assertEquals(-48, ap.getInt("level(dBm)"));
    }

    @Test
    public void theQuarterHourLocationScanLogsTheCurrentLocation() throws Exception {
        // Setting up the splash screen schedules the repeating scan alarm checked below.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        var alarm = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The interval is 15 × 60 × 1000 = 900,000 ms, a quarter hour.
        assertEquals(15 * 60 * 1000L, alarm.getIntervalMs());
        // The alarm's PendingIntent holds the intent that starts LocationScannerService; it is
        // reused below to start the service as the alarm would.
        Intent scan = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationScannerService.class.getName(), scan.getComponent().getClassName());

        // The LocationManager comes from the location client's own context, so the simulated fix
        // reaches the manager that client reads.
        Context clientContext = LocationHelper.getLocationClient().getContext();
        LocationManager lm = (LocationManager) clientContext.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7058);
        here.setLongitude(13.1932);
        here.setAccuracy(20f);
        here.setTime(System.currentTimeMillis());
        // The GPS provider is enabled before simulateLocation, which then sets the fix it reports.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        Robolectric.buildService(LocationScannerService.class, scan).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        // The location is logged under the same action and extra as the Wi-Fi peers, inside a
        // "Location" object.
        JSONObject json = logged("wifilogger.LOG_WIFI_PEERS", "extra.CURRENT_SCAN");
        assertEquals(55.7058, json.getJSONObject("Location").getDouble("Latitude"), 1e-9);
        assertEquals(13.1932, json.getJSONObject("Location").getDouble("Longitude"), 1e-9);
    }

    @Test
    public void anIncomingUnansweredCallIsLoggedOnceAsRejected() throws Exception {
        Robolectric.setupContentProvider(Rows.class, CallLog.AUTHORITY);
        Rows.columns = new String[] { CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE };
        // One incoming call with duration 0, which the log reports as received and rejected.
        Rows.rows = new Object[][] { { 1L, 0, String.valueOf(CallLog.Calls.INCOMING_TYPE) } };
        // A ringing state with the caller's number stands for the incoming call; no offhook state
        // follows.
        new CallReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+46 8 555 123 45"));
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        // A second call-log change is sent on purpose; the count below shows it produces no second
        // log.
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();

        assertEquals(1, count("calllogger.LOG_CALL"));
        JSONObject json = logged("calllogger.LOG_CALL", "extra.CALL");
        assertEquals("received", json.getString("Way"));
        assertEquals("INCOMING REJECTED CALL", json.getString("Call type"));
        assertEquals(WhoownsdUtils.buildPhoneWebId("+46 8 555 123 45"), json.getString("Address"));
    }

    @Test
    public void placeAndContactRemindersLogTheirOwnTrigger() throws Exception {
        LoggingUtils.logReminderActivities(app, "Created",
                new LocationTask(7, "55.7058,13.1932", "Buy stamps", "Post office", "Storgatan 1", 100));
        JSONObject place = logged("reminderactivitieslogger.LOG_REMINDER_ACTIVITIES", "extra.REMINDER_ACTIVITIES");
        assertEquals("Location", place.getString("AlarmType"));
        // The row id is logged as the string "7", not as a number.
        assertEquals("7", place.getString("RowID"));
        assertEquals("55.7058", place.getString("Latitude"));
        assertEquals("13.1932", place.getString("Longitude"));

        WebContact bodil = new WebContact();
        bodil.setName("Bodil Ek");
        // Each entry is logged as given, joined by ", " into the "Trigger" value.
        bodil.setMacIds(Arrays.asList("tel:aa11", "fb:bb22"));
        LoggingUtils.logReminderActivities(app, "Created", new ContactTask(8, "Return the book", bodil));
        // logged() returns the last matching broadcast, so this reads the contact reminder's log
        // and not the place reminder's.
        JSONObject contact = logged("reminderactivitieslogger.LOG_REMINDER_ACTIVITIES", "extra.REMINDER_ACTIVITIES");
        assertEquals("Contact", contact.getString("AlarmType"));
        assertEquals("tel:aa11, fb:bb22", contact.getString("Trigger"));
        // Unlike the place reminder, the contact reminder's log has no RowID, although the task
        // was built with id 8.
        assertTrue(!contact.has("RowID"));
    }

    @Test
    public void nothingIsLoggedWithoutAFacebookSessionOrAWifiConnection() throws Exception {
        // setUp left no Facebook session, so the service must neither broadcast nor save a logging
        // time.
        start(FBFriendsLogIntentService.class);
        ShadowLooper.idleMainLooper();
        assertEquals(0, count("facebooklogger.LOG_FACEBOOK_CONTACTS"));
        assertEquals(0L, SharedPrefs.getLong("time-last-fb-logging", 0L));

        // Peers are in sight, but Wi-Fi is not connected.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(new ScanResult()));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, and the Wi-Fi entry reports DISCONNECTED, so the receiver must not
        // log the scan result.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        new WifiReceiver().onReceive(app, new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        assertEquals(0, count("wifilogger.LOG_WIFI_PEERS"));
    }
}
