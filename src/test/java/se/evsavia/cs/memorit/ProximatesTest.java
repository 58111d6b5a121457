/*
 * Tests the proximity library that backs contact reminders: Bluetooth scans started through
 * ProximatesService, the notices and broadcasts they produce, the sync of cached devices from a
 * registry server, scan-interval scheduling, Bluetooth status handling, and the web-id and MAC
 * matching rules. Each test starts local servers and points the registry URL at them, resets both
 * database singletons, and installs the phonebook content provider from ContactReminderTest. The
 * helpers set the shadow Bluetooth adapter's state, start a scan, send ACTION_FOUND for a MAC, or
 * seed the device cache. Results are read back from notifications, started services and the
 * application's sent broadcasts.
 */
package se.evsavia.cs.memorit;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.ProximatesApi;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.memory.SharedPrefs;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.model.DeviceUser;
import se.evsavia.cs.proximates.provider.DatabaseFacade;
import se.evsavia.cs.proximates.service.ProximatesService;
import se.evsavia.cs.proximates.service.SyncService;
import stubs.server.StandInServers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The proximity library: scans and their notices, the registry sync, scan control, and its matching rules. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProximatesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(GoogleCloudMessaging::push);
        // The sync service reads this property, so its registry requests go to the local server,
        // which records them.
        System.setProperty("memorit.registry.url", servers.registryUrl());
        // Both singletons hold a database tied to an application, and each test gets a new
        // application.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseFacade.class, "instance", null);
        // Registers the phonebook provider under the contacts authority, so contact lookups made
        // during the tests resolve against it.
        Robolectric.setupContentProvider(ContactReminderTest.Phonebook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    @Test
    public void scanTellsOfBluetoothOffOrHiddenOncePerChange() {
        // Notices are posted only when this setting is on.
        SharedPrefs.saveBoolean(ctx, "settings-store", "notifications_enabled", true);
        bluetooth(false, BluetoothAdapter.SCAN_MODE_NONE);
        scan();
        Notification off = shadowOf(notifications()).getNotification(0);
        assertEquals(ctx.getString(R.string.memorit_bt_not_enabled), off.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE,
                shadowOf(off.contentIntent).getSavedIntent().getAction());

        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE);
        scan();
        Notification hidden = shadowOf(notifications()).getNotification(0);
        assertEquals(ctx.getString(R.string.memorit_bt_not_discoverable), hidden.extras.getString(Notification.EXTRA_TITLE));
        notifications().cancelAll();
        scan();   // still hidden: no second notice
        // The notice is posted once per state change: the same hidden state on the next scan posts
        // nothing.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void unknownDeviceFoundIsReportedByMac() {
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        scan();
        found("00:11:22:AA:00:09");
        // The MAC is not in the cache, so it comes out as plain device info and not as a contact.
        Intent info = lastBroadcast(ProximatesService.ACTION_FOUND_BT_DEVICE_INFO);
        assertEquals("00:11:22:AA:00:09", info.getStringExtra(ProximatesService.EXTRA_BT_DEVICE_INFO));
    }

    @Test
    public void theEndOfADiscoveryRunningBeforeTheScanDoesNotEndIt() {
        // Turns off the low-energy scan, so the scan relies on classic discovery and its
        // broadcasts.
        SharedPrefs.saveBoolean(ctx, "settings-store", "bluetooth_low_energy_scan_enabled", false);
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        BluetoothAdapter.getDefaultAdapter().startDiscovery();   // another app's discovery
        scan();   // cancels it and starts its own
        ctx.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));   // the cancelled one ends
        ctx.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        found("00:11:22:AA:00:09");
        // The earlier FINISHED did not end this scan, so the found device is still reported.
        assertEquals("00:11:22:AA:00:09", lastBroadcast(ProximatesService.ACTION_FOUND_BT_DEVICE_INFO)
                .getStringExtra(ProximatesService.EXTRA_BT_DEVICE_INFO));
    }

    @Test
    public void syncRefreshesTheDeviceCacheFromTheRegistry() throws Exception {
        Robolectric.buildActivity(ContactPickerActivity.class).setup();   // nothing cached: it starts a sync
        Intent sync = null;
        // Waits up to 200 rounds of 25 ms, about five seconds, for the picker to start its sync.
        for (int i = 0; i < 200 && sync == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        String olle = WhoownsdUtils.buildPhoneWebId("070-9999999");
        // Seeds the cache with a device the registry does not return, to show the sync drops it.
        cacheDevice("00:11:22:AA:00:77", olle);   // the registry no longer knows it
        // Runs the sync's work on the test thread against the local registry.
        Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent();

        assertTrue(servers.registryRequests().get(0).query.contains("appId=MEMORIT"));
        List<Device> cached = DatabaseFacade.get(ctx).getCachedDevices();
        // The cache is replaced by the registry's answer: the seeded MAC is gone and only one
        // device remains.
        assertEquals(1, cached.size());
        assertEquals("00:11:22:AA:00:04", cached.get(0).getMacID());
        // The cached web id equals one built from the international form of the number.
        assertEquals(Arrays.asList(WhoownsdUtils.buildPhoneWebId("+46701234567")), cached.get(0).getWebIdList());
    }

    @Test
    public void appSetsTheScanIntervalThroughTheExternalStart() {
        ContactTask.verifyProximates(ctx);   // no enabled contact task: scan every five minutes
        ShadowLooper.idleMainLooper();
        assertEquals(300000L, ProximatesApi.retrieveScanInterval(ctx));
        // The same 300,000 ms is used for the repeating alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(300000L, alarm.interval);
        assertEquals(ProximatesService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void statusCheckerAsksForDiscoverabilityAndAdvertises() {
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("AA:BB:CC:DD:EE:0F");
        // Bluetooth is on but only connectable, so the status check asks the user for
        // discoverability.
        ctx.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The UUID's last group is the adapter address in lower case without colons.
        assertEquals("00000000-0001-0002-0003-aabbccddee0f", shadowOf(BluetoothAdapter.getDefaultAdapter()
                .getBluetoothLeAdvertiser()).getLastAdvertisingData().getServiceUuids().get(0).toString());
    }

    @Test
    public void webIdAndMacMatchingRules() throws Exception {
        // Phone web ids: only the last eight digits count; fewer digits are refused.
        assertEquals(WhoownsdUtils.buildPhoneWebId("+46 70 123 45 67"), WhoownsdUtils.buildPhoneWebId("070-1234567"));
        // The last eight digits differ here, 01234567 against 01234568.
        assertNotEquals(WhoownsdUtils.buildPhoneWebId("070-1234567"), WhoownsdUtils.buildPhoneWebId("070-1234568"));
        try {
            WhoownsdUtils.buildPhoneWebId("123-4567");
            fail("seven digits");
        } catch (IllegalArgumentException expected) {
        }
        // Facebook web ids in the new and old form, as the registry holds them.
        assertEquals("fb:668e82262709032d88b6fefcd4b06fe63045e50d", WhoownsdUtils.buildFbWebId("100001000000003"));
        assertEquals("668e82262709032d88b6fefcd4b06fe63045e50d", WhoownsdUtils.buildOldFbWebId("100001000000003"));

        // A MAC id matches the cache whatever its case; a device still near from the last scan is not reported again.
        cacheDevice("00:11:22:aa:00:04", "tel:x", "fb:y");
        bluetooth(true, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
        scan();
        found("00:11:22:AA:00:04");
        List<DeviceUser> users = lastBroadcast(ProximatesService.ACTION_FOUND_CONTACT)
                .getParcelableArrayListExtra(ProximatesService.EXTRA_CONTACT);
        assertEquals("tel:x", users.get(0).getId());
        // One DeviceUser per cached web id, in the order stored.
        assertEquals("fb:y", users.get(1).getId());
        // Runs out one full scan window, so the second scan starts after the first has ended.
        ShadowLooper.idleMainLooper(ProximatesService.SCAN_WINDOW_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
        scan();
        found("00:11:22:AA:00:04");
        // Found again on the next scan, the device adds no second contact broadcast.
        assertEquals(1, broadcasts(ProximatesService.ACTION_FOUND_CONTACT).size());
    }

    // --- helpers ---

    private static void bluetooth(boolean on, int scanMode) {
        // Changes the shadow of the default adapter, the same adapter the library reads.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(on);
        shadowOf(adapter).setScanMode(scanMode);
    }

    private static void scan() {
        Robolectric.buildService(ProximatesService.class,
                new Intent(ProximatesService.ACTION_SCAN)).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    private void found(String mac) {
        // getRemoteDevice builds a device for the given MAC text, which the found broadcast
        // carries.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        ctx.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        ShadowLooper.idleMainLooper();
    }

    private void cacheDevice(String mac, String... webIds) {
        Device d = new Device();
        d.setMacID(mac);
        d.setWebIdList(Arrays.asList(webIds));
        // Inserts the single device with its web ids, in the order given.
        DatabaseFacade.get(ctx).insertDevices(Arrays.asList(d), 1L);
    }

    private NotificationManager notifications() {
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Intent> broadcasts(String action) {
        List<Intent> sent = new java.util.ArrayList<>();
        // Walks every broadcast the application has sent, oldest first, and keeps those whose
        // action matches; an empty list means none.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                sent.add(i);
            }
        }
        return sent;
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = broadcasts(action);
        // Fails with the action as its message when nothing matching was sent, and otherwise
        // returns the most recent match.
        assertFalse(action, sent.isEmpty());
        return sent.get(sent.size() - 1);
    }
}
