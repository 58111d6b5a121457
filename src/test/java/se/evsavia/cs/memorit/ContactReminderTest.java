/*
 * Robolectric tests of the contact-reminder flows, run against local servers that setUp starts and
 * points the app at. setUp also clears the static DbApi, DatabaseFacade and snackbar-manager
 * instances, logs out of Facebook, installs Phonebook as the contacts provider and caches Maja's
 * device. Each test builds activities or services, acts on their views, then checks started
 * intents, stored tasks, recorded registry requests or posted notifications. The helpers share one
 * order: ready() switches Bluetooth on and logs in before a picker is opened, and openPicker and
 * pick drain the main looper with short sleeps so work that posts back later has landed before
 * anything is read.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.ContactAdapter;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.services.CallIntentService;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.provider.DatabaseFacade;
import se.evsavia.cs.proximates.service.ProximatesService;
import stubs.server.StandInServers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contact reminders: add one from the list through the contact picker, invite a contact without a
 * device, change a task's contact, and the reminder firing when the friend is near or calls.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContactReminderTest {

    /**
     * Anna's device MAC; after the registry lookup it ends up both in the saved task's contact and
     * in DatabaseFacade under her web id.
     */
    static final String ANNA_MAC = "00:11:22:AA:00:04";   // in the registry stand-in's seed
    /**
     * Maja's device MAC, cached by setUp under her web id, so picking her takes the known-device
     * path straight back to the caller.
     */
    static final String MAJA_MAC = "00:11:22:AA:00:05";

    /**
     * Each test gets its own application, so only the static singletons cleared in setUp can carry
     * state from one test to the next.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Started in setUp and stopped in tearDown; registryRequests() lists every registry query in
     * arrival order, which tests read by index and count.
     */
    private StandInServers servers;

    /** The phone's contacts, answered as the contacts provider would (one row per number). */
    public static class Phonebook extends ContentProvider {
        /**
         * Each row is contact id, display name and number, and becomes one phone-data row in
         * query; the id also forms the lookup key, e.g. "lookup1" for Anna.
         */
        static final String[][] ROWS = {
                {"1", "Anna Berg", "+46 70 123 45 67"},   // has a device in the registry
                {"2", "Olle Dahl", "070-9999999"},        // has no device
                {"3", "Maja Ek", "+46 73 555 00 11"},     // her device is cached (see setUp)
                {"4", "Kim Lo", "12345"},                 // too short for a web id
        };

        /**
         * Builds a cursor whose columns are exactly the requested projection: contact_id,
         * display_name and data1 come from the row, data2 is always "2", lookup is "lookup" plus
         * the id and any other column is null.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // A path ending in "photo" yields an empty cursor with the same columns, so no contact
            // has a picture.
            for (String[] row : uri.getPath().endsWith("photo") ? new String[0][] : ROWS) {
                MatrixCursor.RowBuilder b = c.newRow();
                for (String col : projection) {
                    b.add(col.equals("contact_id") ? row[0] : col.equals("display_name") ? row[1]
                            : col.equals("data1") ? row[2] : col.equals("data2") ? "2"
                            : col.equals("lookup") ? "lookup" + row[0] : null);
                }
            }
            return c;
        }

        /**
         * onCreate returns true so the provider counts as started; none of the write methods store
         * anything.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Order matters: the registry URL property is set and both database singletons are cleared
     * before any app code runs, so getInstance later opens fresh databases on this test's
     * application.
     */
    @Before
    public void setUp() throws Exception {
        // The servers are given GoogleCloudMessaging::push as their push callback.
        servers = StandInServers.start(GoogleCloudMessaging::push);
        // The app takes its registry address from this property, which is how the lookups in these
        // tests reach the local server and show up in registryRequests().
        System.setProperty("memorit.registry.url", servers.registryUrl());
        // DbApi keeps a static instance; clearing it makes the next getInstance open a new one
        // bound to this test's context.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // A snackbar left showing by an earlier test would hold back the next one.
        ReflectionHelpers.setStaticField(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
        // Same for DatabaseFacade, whose device cache cacheDevice fills below.
        ReflectionHelpers.setStaticField(DatabaseFacade.class, "instance", null);
        // Every test starts logged out; ready() sets a token when a flow needs one.
        AccessToken.setCurrentAccessToken(null);
        // Registered under ContactsContract.AUTHORITY, so every contacts query the app makes is
        // answered by Phonebook.query.
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
        // Only Maja is cached up front, under the web id of her number written without spaces;
        // Anna's device is cached per test where a test needs it.
        cacheDevice(MAJA_MAC, webId("+46735550011"));
    }

    @After
    public void tearDown() {
        // Stops the servers so the next test can start its own.
        servers.stop();
    }

    /**
     * Whole add flow: the list's add button opens the picker for a result, picking Anna queries
     * the registry by her web id, the editor opens as a contact task, and saving stores a
     * ContactTask whose contact carries her name and MAC.
     */
    @Test
    public void addFromTheList() throws Exception {
        ready();
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        list.findViewById(R.id.fab_add_contact).performClick();
        ContactPickerActivity picker = openPicker(shadowOf(list).getNextStartedActivityForResult().intent);

        pick(picker, "Anna Berg");   // no cached device: the registry is asked
        // The first registry request's first query parameter must be userid with Anna's
        // URI-encoded web id; splitting on & drops any parameters after it.
        assertEquals("userid=" + Uri.encode(webId("+46701234567")),
                servers.registryRequests().get(0).query.split("&")[0]);
        Intent editorIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(AddEditTaskActivity.class.getName(), editorIntent.getComponent().getClassName());
        // The same task_type value that changeTheContactOfATask passes when it opens a contact
        // task for editing.
        assertEquals(3, editorIntent.getIntExtra("task_type", 0));

        AddEditTaskActivity editor = Robolectric.buildActivity(AddEditTaskActivity.class, editorIntent).setup().get();
        AddEditTaskActivity.getDescriptionView(editor).setText("Return the drill");
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));
        // RESULT_OK shows the save passed; the task is then read back as the first of all stored
        // tasks.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        ContactTask task = (ContactTask) DbApi.getInstance(ctx).getAllTasks().get(0);
        assertEquals("Return the drill", task.getDescription());
        assertEquals("Anna Berg", task.getContactForAlert().getName());
        assertEquals(Arrays.asList(ANNA_MAC), task.getContactForAlert().getMacIds());
        // The lookup also leaves Anna's device in DatabaseFacade, found by her web id with the
        // same MAC.
        assertEquals(ANNA_MAC, DatabaseFacade.get(ctx).getDevicesFromUserIds(
                Arrays.asList(webId("+46701234567"))).get(0).getMacID());
    }

    /**
     * Two gates before the picker: with Bluetooth off, the add button shows the Bluetooth snackbar
     * whose action enables the adapter and asks for discoverability; once Bluetooth is on and
     * discoverable, it shows the Facebook snackbar whose action logs in, and only then is the
     * picker started.
     */
    @Test
    public void addNeedsBluetoothThenFacebook() throws Exception {
        bluetooth(false, BluetoothAdapter.SCAN_MODE_NONE);
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        list.findViewById(R.id.fab_add_contact).performClick();
        assertEquals(ctx.getString(R.string.TUT_fifth_page_bluetooth_content), snackbar(list));
        list.findViewById(R.id.snackbar_action).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, shadowOf(list).getNextStartedActivity().getAction());
        // Exactly one activity was started, the discoverability request; the adapter itself was
        // switched on directly.
        assertNull(shadowOf(list).getNextStartedActivity());

        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        list.findViewById(R.id.fab_add_contact).performClick();
        assertEquals(ctx.getString(R.string.TIPS_facebook_text), snackbar(list));
        list.findViewById(R.id.snackbar_action).performClick();
        // Drains the looper so the posted login work runs before the token and the started picker
        // are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(AccessToken.getCurrentAccessToken() != null);
        assertEquals(ContactPickerActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * The picker merges three sources: a favorites header over contacts whose devices are cached,
     * then a contacts header over phonebook and Facebook contacts sorted by first name; a search
     * filters the merged list and an empty query restores it.
     */
    @Test
    public void pickerListsPhonebookFacebookAndCachedDevicesAndSearches() throws Exception {
        ready();
        ContactPickerActivity picker = openPicker(new Intent(ctx, ContactPickerActivity.class));
        // rows() marks header rows with "*", so the header labels are part of the expected list.
        List<String> all = rows(picker);
        // Maja's device is cached, so she is also a favorite; Facebook friends come between.
        assertEquals(Arrays.asList("*" + ctx.getString(R.string.CONTPICKER_favorite_contacts), "Maja Ek",
                "*" + ctx.getString(R.string.CONTPICKER_contacts), "Anna Berg", "Bodil Ek",
                "Carl Nyberg", "Dana Holm", "Erik Sandberg", "Frida Aalto", "Gustav Berg", "Kim Lo",
                "Maja Ek", "Olle Dahl"), all);

        Toolbar toolbar = (Toolbar) picker.findViewById(R.id.toolbar);
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_item_search));
        search.setQuery("A", false);   // hits sorted by name, whichever source loaded first
        settle();
        // Matching is case-insensitive and anywhere in the name: Bodil Ek and Kim Lo drop out for
        // having no a, both headers go, and Maja Ek appears once although she was listed twice.
        assertEquals(Arrays.asList("Anna Berg", "Carl Nyberg", "Dana Holm", "Erik Sandberg", "Frida Aalto",
                "Gustav Berg", "Maja Ek", "Olle Dahl"), rows(picker));
        // Clearing the query must bring back the exact unfiltered list, headers and favorite row
        // included.
        search.setQuery("", false);
        settle();
        assertEquals(all, rows(picker));
    }

    /**
     * Three cases of picking a contact with no known device: Kim's number yields no web id, so
     * only an error dialog shows; Olle is invited by an SMS to his number; Erik, a Facebook
     * friend, is looked up and then invited through Facebook with a success snackbar.
     */
    @Test
    public void contactWithoutDeviceIsInvitedBySmsOrFacebook() throws Exception {
        ready();
        ContactPickerActivity picker = openPicker(new Intent(ctx, ContactPickerActivity.class));
        pick(picker, "Kim Lo");   // no web id at all: only told so
        AlertDialog invalid = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.CONTPICKER_invalid_contact), shadowOf(invalid).getTitle().toString());
        assertEquals(ctx.getString(R.string.CONTPICKER_number_not_valid, "Kim Lo"), shadowOf(invalid).getMessage().toString());
        // No registry request at all, so the number check happens before any lookup.
        assertTrue(servers.registryRequests().isEmpty());

        pick(picker, "Olle Dahl");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.INVITE_invite, "Olle Dahl"), shadowOf(ask).getTitle().toString());
        // The positive button starts the SMS through posted work, hence the looper drain before
        // the started activity is read.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent sms = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:070-9999999", sms.getDataString());
        // The SMS body must contain the app's package id.
        assertTrue(sms.getStringExtra("sms_body").contains("id=se.evsavia.cs.memorit"));

        pick(picker, "Erik Sandberg");   // a Facebook friend: asked under both her web ids
        // Three requests in all: one for Olle and two for Erik, one per web id.
        assertEquals(3, servers.registryRequests().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The Facebook invite confirms in a snackbar that names the friend.
        assertEquals(ctx.getString(R.string.INVITE_invitation_successfull, "Erik Sandberg"), snackbar(picker));
    }

    /**
     * Editing a stored contact task: with Bluetooth off, tapping the contact image shows the
     * Bluetooth snackbar whose action opens the system Bluetooth settings; after ready(), the same
     * tap opens the picker with task_from_update set, picking Maja finishes the picker with her as
     * the result, and saving rewrites the same row.
     */
    @Test
    public void changeTheContactOfATask() throws Exception {
        long row = storeTask("Return the drill", "Anna Berg", webId("+46701234567"), ANNA_MAC);
        bluetooth(false, BluetoothAdapter.SCAN_MODE_NONE);
        // task_editor_type 1 together with task_row_id opens that stored row in the editor.
        Intent edit = new Intent(ctx, AddEditTaskActivity.class).putExtra("task_editor_type", (byte) 1)
                .putExtra("task_type", 3).putExtra("task_row_id", row);
        AddEditTaskActivity editor = Robolectric.buildActivity(AddEditTaskActivity.class, edit).setup().get();
        editor.findViewById(R.id.contact_img).performClick();
        assertEquals(ctx.getString(R.string.TUT_fifth_page_bluetooth_content), snackbar(editor));
        editor.findViewById(R.id.snackbar_action).performClick();
        // Unlike the list's add button, here the snackbar action opens the Bluetooth settings
        // screen rather than switching the adapter on.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(editor).getNextStartedActivity().getAction());

        ready();
        editor.findViewById(R.id.contact_img).performClick();
        Intent pickIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertTrue(pickIntent.getBooleanExtra("task_from_update", false));
        ContactPickerActivity picker = openPicker(pickIntent);
        pick(picker, "Maja Ek");   // known device: handed straight back
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is handed to the editor by hand.
        shadowOf(editor).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));

        // Read back by the same row id: the save updated the task in place.
        ContactTask task = (ContactTask) DbApi.getInstance(ctx).getTaskByRowId(row);
        assertEquals("Maja Ek", task.getContactForAlert().getName());
        assertEquals(Arrays.asList(MAJA_MAC), task.getContactForAlert().getMacIds());
    }

    /**
     * With Anna's device cached, an enabled task for her stored and the proximity service started,
     * a Bluetooth ACTION_FOUND broadcast for her MAC must end in a notification titled with the
     * task's description.
     */
    @Test
    public void friendNearbyFiresTheReminder() throws Exception {
        String anna = webId("+46701234567");
        cacheDevice(ANNA_MAC, anna);
        long row = storeTask("Return the drill", "Anna Berg", anna, ANNA_MAC);
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, so the service is
        // running before the broadcast is sent.
        Robolectric.buildService(ProximatesService.class).create().startCommand(0, 1);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ANNA_MAC);
        ctx.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        ShadowLooper.idleMainLooper();   // ACTION_FOUND_CONTACT reaches ProximatesReceiver
        // The notification id is the task's row id cast to int.
        Notification n = shadowOf(notifications()).getNotification((int) row);
        assertEquals("Return the drill", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * Two disabled tasks for Anna are stored before the enabled one. An outgoing call to her and
     * an incoming ring from her each start a service; running CallIntentService for the incoming
     * call must notify only the enabled task.
     */
    @Test
    public void callFromOrToTheFriendFiresTheReminder() throws Exception {
        String anna = webId("+46701234567");
        cacheDevice(ANNA_MAC, anna);
        storeTask("Done already", "Anna Berg", anna, ANNA_MAC, false);
        storeTask("Done too", "Anna Berg", anna, ANNA_MAC, false);
        long row = storeTask("Return the drill", "Anna Berg", anna, ANNA_MAC);
        // The dialed number has no country code or spaces, while the incoming one is written as in
        // ROWS.
        ctx.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "0701234567"));
        ctx.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+46 70 123 45 67"));
        ShadowLooper.idleMainLooper();
        // Started services come out in start order: first the outgoing call's, then the incoming
        // ring's.
        Intent outgoing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Intent incoming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CallIntentService.class.getName(), incoming.getComponent().getClassName());
        // The outgoing intent carries the dialed number unchanged under the EXTRA_PHONE_NUMBER
        // key.
        assertEquals("0701234567", outgoing.getStringExtra("EXTRA_PHONE_NUMBER"));

        // Only the incoming intent is run; handleIntent runs the service's work on this thread, so
        // the notification exists when it is checked.
        Robolectric.buildIntentService(CallIntentService.class, incoming).create().handleIntent();
        Notification n = shadowOf(notifications()).getNotification((int) row);
        assertEquals("Return the drill", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(1, shadowOf(notifications()).size());   // disabled tasks, even two in a row, stay quiet
    }

    // --- helpers ---

    private static String webId(String number) throws Exception {
        // Web ids come from the app's own WhoownsdUtils, so the expected values follow whatever
        // scheme it uses.
        return WhoownsdUtils.buildPhoneWebId(number);
    }

    /**
     * Puts the app in the state the add and pick flows need: Bluetooth on and discoverable, a
     * Facebook token for user 100001000000001 and the same id saved as username_id.
     */
    private void ready() {
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        // 3_600_000 ms puts the token's expiry one hour after now, so it is still valid throughout
        // the test.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "100001000000001",
                new Date(System.currentTimeMillis() + 3_600_000L)));
        SharedPrefs.saveString("username_id", "100001000000001");
    }

    /**
     * Sets the shadow adapter's enabled flag and scan mode; tests use either off with
     * SCAN_MODE_NONE or on and discoverable, the two states the add flow tells apart.
     */
    private static void bluetooth(boolean on, int scanMode) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(on);
        shadowOf(adapter).setScanMode(scanMode);
    }

    /**
     * Puts one device with its web ids into DatabaseFacade's cache; the varargs allow one device
     * to carry several web ids.
     */
    private void cacheDevice(String mac, String... webIds) {
        Device d = new Device();
        d.setMacID(mac);
        d.setWebIdList(Arrays.asList(webIds));
        DatabaseFacade.get(ctx).insertDevices(Arrays.asList(d), 1L);
    }

    /**
     * Stores the task enabled.
     */
    private long storeTask(String text, String name, String webId, String mac) {
        return storeTask(text, name, webId, mac, true);
    }

    /**
     * Builds a phonebook WebContact with one web id and one MAC and stores a ContactTask for it;
     * the returned row id is what editor extras and notification ids refer to.
     */
    private long storeTask(String text, String name, String webId, String mac, boolean enabled) {
        WebContact c = new WebContact();
        c.setId("1");
        c.setName(name);
        c.setSource(Contact.Source.Phonebook);
        c.setWebIds(Arrays.asList(webId));
        c.setMacIds(Arrays.asList(mac));
        // Row id 0 before storing; addTask returns the real one.
        ContactTask task = new ContactTask(0, text, c);
        task.setEnabled(enabled);
        return DbApi.getInstance(ctx).addTask(task);
    }

    /**
     * 40 rounds of draining the main looper with 25 ms sleeps, about one second, so work that
     * finishes off the main thread can post its results back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Asserts the intent targets the picker, so a wrong start fails here rather than later, then
     * builds the picker and waits for its lists to fill.
     */
    private ContactPickerActivity openPicker(Intent intent) throws InterruptedException {
        assertEquals(ContactPickerActivity.class.getName(), intent.getComponent().getClassName());
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, intent).setup().get();
        settle();
        return picker;
    }

    /** Row texts of the picker's list; headers start with "*". */
    private static List<String> rows(ContactPickerActivity picker) {
        // Each position is inflated with no recycled view and its name read; positions the adapter
        // reports as disabled are headers and get the "*" prefix.
        ContactAdapter adapter = ContactPickerActivity.getAdapter(picker);
        ListView list = (ListView) picker.findViewById(R.id.pick_contact_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView name = (TextView) adapter.getView(i, null, list).findViewById(R.id.name);
            rows.add((adapter.isEnabled(i) ? "" : "*") + name.getText());
        }
        return rows;
    }

    /**
     * lastIndexOf picks the last row with that name, so Maja, listed under favorites and again
     * under contacts, is chosen in the contacts section.
     */
    private static void pick(ContactPickerActivity picker, String name) throws InterruptedException {
        int index = rows(picker).lastIndexOf(name);
        ListView list = (ListView) picker.findViewById(R.id.pick_contact_list);
        // The index is passed both as position and as row id.
        list.performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
        // Waits up to 400 rounds of 25 ms, about 10 s, while the latest dialog is a showing
        // ProgressDialog; it stops early once that dialog closes or another dialog becomes the
        // latest.
        for (int i = 0; i < 400 && ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Drains the looper so a snackbar shown by posted work exists, then reads its text view.
     */
    private static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper();
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /**
     * The application's notification manager; tests read it through shadowOf.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
