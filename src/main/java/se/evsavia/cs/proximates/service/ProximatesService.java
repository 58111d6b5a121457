/*
 * Runs one Bluetooth scan session per start command and repeats it by alarm. onStartCommand checks
 * the scan settings, the adapter and the notices. startSession then starts classic discovery
 * and/or a BLE scan and arms a timer. The session ends in finishSession, which is reached from the
 * timer, from the end of discovery when no BLE scan runs, or at once when nothing started. Each
 * found address passes through onPeerFound, which drops repeats within the session and checks the
 * address against the peer set the previous session saved. The scanning flag ties these together:
 * it blocks a second session and makes late results and a second end call do nothing.
 */
package se.evsavia.cs.proximates.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.proximates.ProximatesApi;
import se.evsavia.cs.proximates.baselayer.BluetoothUtils;
import se.evsavia.cs.proximates.memory.SharedPrefs;
import se.evsavia.cs.proximates.model.DeviceUser;
import se.evsavia.cs.proximates.provider.DatabaseFacade;

import unnamed.PeerScan;

/**
 * The proximity scanner. Each start runs one scan session: classic Bluetooth discovery (when
 * "settings-store"/"bluetooth_regular_scan_enabled") and a BLE scan for the Memorit beacon that
 * BluetoothStatusChecker advertises (service UUID 00000000-0001-0002-0003-&lt;MAC hex&gt;, when
 * "bluetooth_low_energy_scan_enabled"), for at most {@link #SCAN_WINDOW_MS}. An alarm repeats the
 * session every {@link ProximatesApi#retrieveScanInterval} ms.
 * <p>
 * A MAC id found nearby that was not already near in the previous session is reported: if the
 * device cache ({@link DatabaseFacade}) knows its users, as ACTION_FOUND_CONTACT with the
 * ArrayList of {@link DeviceUser} under EXTRA_CONTACT; otherwise as FOUND_BT_DEVICE_INFO with the
 * MAC id. Both go only to holders of {@link #PERMISSION_ACCESS_BT_MAC_ID_SCANS}.
 * <p>
 * When "settings-store"/"notifications_enabled" is on, the service also tells the app (once per
 * change of state) that Bluetooth is off (BT_NOT_ENABLE), not discoverable (BT_NOT_DISCOVERABLE) or
 * that battery saver is on (BATTERY_SAVER_ON).
 */
public class ProximatesService extends Service {

    private static final String logTag = ProximatesService.class.getSimpleName();

    public static final String ACTION_SCAN = "se.evsavia.cs.proximates.service.ACTION_SCAN";

    public static final String ACTION_FOUND_CONTACT = "se.evsavia.cs.proximates.ACTION_FOUND_CONTACT";
    public static final String EXTRA_CONTACT = "se.evsavia.cs.proximates.EXTRA_CONTACT";
    public static final String ACTION_FOUND_BT_DEVICE_INFO = "proximatesservice.FOUND_BT_DEVICE_INFO";
    public static final String EXTRA_BT_DEVICE_INFO = "proximatesservice.extra.BT_DEVICE_INFO";

    public static final String ACTION_BT_NOT_ENABLE = "se.evsavia.cs.proximates.BT_NOT_ENABLE";
    public static final String ACTION_BT_NOT_DISCOVERABLE = "se.evsavia.cs.proximates.BT_NOT_DISCOVERABLE";
    public static final String ACTION_BATTERY_SAVER_ON = "se.evsavia.cs.proximates.BATTERY_SAVER_ON";

    public static final String PERMISSION_ACCESS_BT_MAC_ID_SCANS = "proximates.permission.ACCESS_BT_MAC_ID_SCANS";

    /** Longest time one scan session runs. */
    public static final long SCAN_WINDOW_MS = 12 * 1000;

    /**
     * Exactly 24 characters, so a matching UUID string is 36 characters long and has 12 hex digits
     * of MAC after the prefix.
     */
    private static final String BEACON_UUID_PREFIX = "00000000-0001-0002-0003-";

    private static final String SETTINGS_STORE = "settings-store";
    private static final String SCAN_LOG_STORE = "bt-scan-log";
    /**
     * Comma-joined MAC ids of the last finished session, with its end time under
     * KEY_LAST_SCAN_TIME; read back when the next session starts.
     */
    private static final String KEY_LAST_SCAN_PEERS = "last_scan_peers";
    private static final String KEY_LAST_SCAN_TIME = "last_scan_time";

    /**
     * Bound to the main looper, so endOfWindow runs on the main thread, where the registered
     * discovery receiver's broadcasts also arrive.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endOfWindow = new Runnable() {
        @Override
        public void run() {
            XLog.d(logTag, "Scan window over");
            finishSession();
        }
    };

    /**
     * True from startSession until finishSession or onDestroy. While it is false, onPeerFound
     * ignores results and finishSession returns at once, so a second end trigger (timer after
     * discovery end) does nothing.
     */
    private boolean scanning;
    /**
     * stopSelf(lastStartId) stops the service only if no later start came in, so this is refreshed
     * even when a session is already running.
     */
    private int lastStartId;
    private BluetoothAdapter adapter;
    private boolean discoveryRunning;
    /**
     * Set by this session's ACTION_DISCOVERY_STARTED and reset before the receiver is registered.
     */
    private boolean discoveryStarted;
    private BluetoothLeScanner leScanner;
    /**
     * Upper-case MAC ids seen in the current session; a repeat add returns false and the address
     * is dropped.
     */
    private Set<String> sessionPeers;
    /**
     * Peers and end time of the previous session, or null if none was ever saved.
     */
    private PeerScan previousScan;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    onPeerFound(device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction())) {
                discoveryStarted = true;
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                if (!discoveryStarted) {
                    // The end of a discovery that ran before this session's own.
                    return;
                }
                XLog.d(logTag, "Discovery finished");
                discoveryRunning = false;
                // While a BLE scan still runs, the session waits for the window timer instead.
                if (leScanner == null) {
                    finishSession();
                }
            }
        }
    };

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onLeResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // leScanner stays set, so the session still ends by the window timer.
            XLog.w(logTag, "BLE scan failed: " + errorCode);
        }
    };

    /**
     * Starts a scan now and schedules one every scan interval (replacing an earlier schedule, so
     * a new interval takes effect).
     */
    public static void startAndScheduleService(Context context) {
        Context appContext = context.getApplicationContext();
        long interval = ProximatesApi.retrieveScanInterval(appContext);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        // The first alarm fires one interval from now because a scan is started right below. An
        // equal PendingIntent replaces the earlier alarm, so a changed interval takes effect.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + interval, interval, getScanPendingIntent(appContext));
        XLog.d(logTag, "Scanning every " + interval + " ms");
        appContext.startService(getScanIntent(appContext));
    }

    /**
     * Cancels the scan schedule and stops a running scan.
     */
    public static void deActivateService(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getScanPendingIntent(appContext);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well means the next getScanPendingIntent creates a fresh
        // one.
        pendingIntent.cancel();
        appContext.stopService(new Intent(appContext, ProximatesService.class));
        XLog.d(logTag, "Scanning deactivated");
    }

    private static Intent getScanIntent(Context context) {
        Intent intent = new Intent(context, ProximatesService.class);
        intent.setAction(ACTION_SCAN);
        return intent;
    }

    private static PendingIntent getScanPendingIntent(Context context) {
        // Request code 0 and an equal intent yield the same PendingIntent each time, which lets
        // deActivateService cancel the alarm that startAndScheduleService set.
        return PendingIntent.getService(context, 0, getScanIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        // A start during a session only refreshes the start id; the running session goes on
        // unchanged.
        if (scanning) {
            XLog.d(logTag, "A scan is already running");
            return START_NOT_STICKY;
        }

        boolean regularScan = SharedPrefs.getBoolean(this, SETTINGS_STORE,
                "bluetooth_regular_scan_enabled", true);
        boolean bleScan = SharedPrefs.getBoolean(this, SETTINGS_STORE,
                "bluetooth_low_energy_scan_enabled", true);
        if (!regularScan && !bleScan) {
            XLog.d(logTag, "Both scan modes are off");
            // Cancelling the alarm stops further wakeups until startAndScheduleService is called
            // again.
            deActivateService(this);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        adapter = BluetoothUtils.getBluetoothAdapter(this);
        if (adapter == null) {
            XLog.w(logTag, "No Bluetooth on this device");
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // Checked before the Bluetooth checks, so the battery-saver notice is updated even when
        // Bluetooth is off.
        checkBatterySaver();

        // With Bluetooth off no session runs. The notice goes out once, and its flag is cleared
        // below on the first start that finds Bluetooth on.
        if (!adapter.isEnabled()) {
            notice(ACTION_BT_NOT_ENABLE, true);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        notice(ACTION_BT_NOT_ENABLE, false);
        // Only SCAN_MODE_CONNECTABLE_DISCOVERABLE counts as discoverable; connectable-only or no
        // scan mode raises the notice.
        notice(ACTION_BT_NOT_DISCOVERABLE,
                adapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);

        startSession(regularScan, bleScan);
        // START_NOT_STICKY: if the process dies, the system does not restart the service; the next
        // alarm starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (scanning) {
            // Stops the radios without calling finishSession, so a session cut short here saves no
            // peer set.
            stopScans();
            scanning = false;
        }
        handler.removeCallbacks(endOfWindow);
        super.onDestroy();
    }

    private void startSession(boolean regularScan, boolean bleScan) {
        scanning = true;
        sessionPeers = new HashSet<String>();
        // Loaded before any scan starts, so this session compares only against the previous
        // session and never against its own peers.
        previousScan = loadLastScan();

        if (regularScan) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            // Reset before registering, so the receiver ignores a DISCOVERY_FINISHED from the
            // discovery cancelled just below.
            discoveryStarted = false;
            registerReceiver(discoveryReceiver, filter);
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            discoveryRunning = adapter.startDiscovery();
            if (!discoveryRunning) {
                XLog.w(logTag, "Could not start discovery");
                // The receiver is removed at once when startDiscovery returns false; stopScans
                // later tolerates that it is gone.
                unregisterReceiver(discoveryReceiver);
            }
        }

        if (bleScan && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // As in BluetoothStatusChecker, a BLE failure is only logged; discovery goes on.
            try {
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.startScan(leScanCallback);
                    // Set only after startScan returns, so stopScans and the discovery receiver
                    // see a BLE scan only if one began.
                    leScanner = scanner;
                }
            } catch (Exception e) {
                XLog.w(logTag, "Could not start BLE scan: " + e);
            }
        }

        if (!discoveryRunning && leScanner == null) {
            // With nothing running, the session ends at once and saves an empty peer set.
            finishSession();
        } else {
            XLog.d(logTag, "Scanning (discovery " + discoveryRunning + ", BLE " + (leScanner != null) + ")");
            // The session ends on whichever comes first: this timer, or the end of discovery when
            // no BLE scan runs.
            handler.postDelayed(endOfWindow, SCAN_WINDOW_MS);
        }
    }

    private void stopScans() {
        if (leScanner != null) {
            try {
                leScanner.stopScan(leScanCallback);
            } catch (Exception e) {
                XLog.w(logTag, "Could not stop BLE scan: " + e);
            }
            leScanner = null;
        }
        if (discoveryRunning) {
            adapter.cancelDiscovery();
            discoveryRunning = false;
        }
        try {
            unregisterReceiver(discoveryReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered (regular scan off or not started).
        }
    }

    private void finishSession() {
        if (!scanning) {
            return;
        }
        // Removed first so the timer cannot fire after this session has ended.
        handler.removeCallbacks(endOfWindow);
        stopScans();
        // The end time saved here is what the next session's still-near check measures from.
        saveLastScan(new PeerScan(sessionPeers, System.currentTimeMillis()));
        XLog.d(logTag, "Scan session over, peers: " + sessionPeers);
        scanning = false;
        // Uses the latest start id, so a start that arrived during the session does not keep the
        // service alive.
        stopSelf(lastStartId);
    }

    private void onLeResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        // A record without a service UUID list cannot carry the beacon.
        if (record == null || record.getServiceUuids() == null) {
            return;
        }
        // Every UUID in the record is tried, so one record can yield several peers.
        for (ParcelUuid uuid : record.getServiceUuids()) {
            String macId = macFromBeaconUuid(uuid.toString());
            if (macId != null) {
                onPeerFound(macId);
            }
        }
    }

    /**
     * "00000000-0001-0002-0003-aabbccddeeff" gives "AA:BB:CC:DD:EE:FF"; other UUIDs give null.
     */
    static String macFromBeaconUuid(String uuid) {
        String upper = uuid.toUpperCase(Locale.US);
        // Example: "00000000-0001-0002-0003-aabbccddeeff" is 24 + 12 = 36 characters and passes.
        // Any other prefix, or a tail that is not 12 characters, returns null.
        if (!upper.startsWith(BEACON_UUID_PREFIX) || upper.length() != BEACON_UUID_PREFIX.length() + 12) {
            return null;
        }
        String hex = upper.substring(BEACON_UUID_PREFIX.length());
        StringBuilder mac = new StringBuilder();
        // i runs 0, 2, …, 10, giving six hex pairs with a colon before each pair except the first.
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                mac.append(':');
            }
            mac.append(hex, i, i + 2);
        }
        return mac.toString();
    }

    private void onPeerFound(String address) {
        if (!scanning || TextUtils.isEmpty(address)) {
            return;
        }
        // Upper case, so a discovery address and a beacon-derived MAC of the same device match
        // both in sessionPeers and in the saved peer set.
        String macId = address.toUpperCase(Locale.US);
        if (!sessionPeers.add(macId)) {
            return;
        }
        // Example with an interval of 60000 ms. A MAC the previous session saw is not reported if
        // that session ended 150000 ms ago, which is within 3 × 60000 = 180000. If it ended 200000
        // ms ago, the MAC is reported again.
        if (previousScan != null && previousScan.peers.contains(macId)
                && System.currentTimeMillis() - previousScan.timestamp
                <= 3 * ProximatesApi.retrieveScanInterval(this)) {
            XLog.v(logTag, macId + " is still near");
            return;
        }

        // Matches the MAC without regard to case and returns an empty list for a device not in the
        // cache, which selects the FOUND_BT_DEVICE_INFO branch.
        List<DeviceUser> users = DatabaseFacade.get(this).getDeviceUsers(macId);
        Intent intent;
        if (!users.isEmpty()) {
            XLog.d(logTag, "Found contact device " + macId + ": " + users);
            intent = new Intent(ACTION_FOUND_CONTACT);
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
            intent.putParcelableArrayListExtra(EXTRA_CONTACT, new ArrayList<DeviceUser>(users));
        } else {
            XLog.d(logTag, "Found device " + macId);
            intent = new Intent(ACTION_FOUND_BT_DEVICE_INFO);
            intent.putExtra(EXTRA_BT_DEVICE_INFO, macId);
        }
        sendBroadcast(intent, PERMISSION_ACCESS_BT_MAC_ID_SCANS);
    }

    private void checkBatterySaver() {
        // Below Lollipop, no battery-saver notice is ever sent or cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            notice(ACTION_BATTERY_SAVER_ON, powerManager != null && powerManager.isPowerSaveMode());
        }
    }

    /**
     * Sends the notice broadcast when its condition has just begun (and notifications are on);
     * remembers in "bt-scan-log" that it was sent until the condition ends.
     */
    private void notice(String action, boolean condition) {
        // A flag per action records that the notice was already sent for the current condition.
        // Example: Bluetooth off on three starts sends one BT_NOT_ENABLE. Once Bluetooth is on,
        // the flag is cleared, so a later off sends again.
        boolean sent = SharedPrefs.getBoolean(this, SCAN_LOG_STORE, action, false);
        if (!condition) {
            if (sent) {
                SharedPrefs.saveBoolean(this, SCAN_LOG_STORE, action, false);
            }
            return;
        }
        // With notifications off, nothing is recorded, so turning them on while the condition
        // lasts sends the notice on the next start.
        if (sent || !SharedPrefs.getBoolean(this, SETTINGS_STORE, "notifications_enabled", false)) {
            return;
        }
        XLog.d(logTag, "Notice " + action);
        SharedPrefs.saveBoolean(this, SCAN_LOG_STORE, action, true);
        sendBroadcast(new Intent(action));
    }

    private PeerScan loadLastScan() {
        String peers = SharedPrefs.getString(this, SCAN_LOG_STORE, KEY_LAST_SCAN_PEERS, null);
        if (peers == null) {
            return null;
        }
        Set<String> set = new HashSet<String>();
        // The empty string saved after a session with no peers yields an empty set rather than the
        // single empty entry that split would return.
        if (!peers.isEmpty()) {
            set.addAll(Arrays.asList(peers.split(",")));
        }
        // A missing time reads as 0, which puts the scan far outside the still-near window.
        return new PeerScan(set, SharedPrefs.getLong(this, SCAN_LOG_STORE, KEY_LAST_SCAN_TIME, 0));
    }

    private void saveLastScan(PeerScan scan) {
        // MAC ids contain colons but no commas, so the comma join splits back into the same ids.
        SharedPrefs.saveString(this, SCAN_LOG_STORE, KEY_LAST_SCAN_PEERS, TextUtils.join(",", scan.peers));
        SharedPrefs.saveLong(this, SCAN_LOG_STORE, KEY_LAST_SCAN_TIME, scan.timestamp);
    }
}
