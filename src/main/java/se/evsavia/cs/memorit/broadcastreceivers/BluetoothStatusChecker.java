/*
 * Checks the default Bluetooth adapter and acts only when it is enabled. If the adapter is on but
 * not connectable and discoverable, it launches the system discoverability request. On API 21+
 * with multiple-advertisement support, it also starts a connectable BLE advertisement carrying a
 * service UUID derived from the adapter address. The static callback field links successive calls,
 * so each new advertisement first stops the one the previous call started. onReceive only
 * delegates to enableDiscoverability, which is public and static.
 */
package se.evsavia.cs.memorit.broadcastreceivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.BluetoothAdvertiseCallback;

/**
 * BroadcastReceiver used to check the status of Bluetooth on the device and
 * to enable discoverability if Bluetooth is enabled.
 */
public class BluetoothStatusChecker extends BroadcastReceiver {

    /**
     * Logging identifier.
     */
    public static final String TAG =
            BluetoothStatusChecker.class.getName();

    /**
     * Callback of the advertisement currently running, if any.
     */
    private static AdvertiseCallback sAdvCallBack;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast this receiver is registered for re-runs the full check, so repeated
        // broadcasts can start repeated discoverability requests and restart the advertisement.
        XLog.d(TAG, "BluetoothStatusChecker action received.");
        enableDiscoverability(context);
    }

    /**
     * Requests device discoverability and starts transmitting as a BLE beacon
     * when Bluetooth is enabled.
     * @param context - application's context
     */
    public static void enableDiscoverability(Context context) {
        // The enabled check gates both the discoverability request and the BLE advertisement. The
        // STATE_ON check below gates only the request, so the BLE part still runs when the adapter
        // is enabled but not yet on.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        int duration = 0;
        if (bluetoothAdapter.isEnabled()) {

            if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                // The request is only started when the adapter is not already connectable and
                // discoverable, so a device already in that mode gets no system prompt.
                if (bluetoothAdapter.getScanMode() !=
                        BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                    Intent discoverableIntent = new Intent(BluetoothAdapter.
                            ACTION_REQUEST_DISCOVERABLE);
                    discoverableIntent.putExtra(BluetoothAdapter.
                            EXTRA_DISCOVERABLE_DURATION, duration);
                    // The context can be a receiver's context rather than an Activity, and
                    // starting an Activity from such a context requires FLAG_ACTIVITY_NEW_TASK.
                    discoverableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(discoverableIntent);
                    XLog.d(TAG, "Start request ACTION_REQUEST_DISCOVERABLE.");
                }
                else {
                    XLog.d(TAG,
                            "Scan mode is already SCAN_MODE_CONNECTABLE_DISCOVERABLE.");
                }
            }
            else {
                XLog.d(TAG, "Bluetooth is not TURNED ON.");
            }

            // BLE Support
            try {
                BluetoothAdapter bluetoothAdapter2 =
                        BluetoothAdapter.getDefaultAdapter();

                // BluetoothLeAdvertiser and the advertise builders exist only from API 21. The
                // advertiser is also used only when the adapter reports multiple-advertisement
                // support; otherwise just a log line is written.
                if (android.os.Build.VERSION.SDK_INT >= 21 &&
                        bluetoothAdapter2.isMultipleAdvertisementSupported()) {
                    BluetoothLeAdvertiser bluetoothLeAdvertiser =
                            bluetoothAdapter2.getBluetoothLeAdvertiser();

                    AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
                    settingsBuilder.setConnectable(true);
                    settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED);

                    AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();

                    String macAddress = bluetoothAdapter2.getAddress();
                    // The service UUID is this fixed prefix followed by the adapter address with
                    // its colons removed. For example, AA:BB:CC:DD:EE:FF yields a last group of
                    // AABBCCDDEEFF, twelve hex digits, completing the 8-4-4-4-12 form.
                    String uuid = "00000000-0001-0002-0003-";
                    if (macAddress != null && !macAddress.isEmpty()) {
                        uuid += macAddress.replace(":", "");
                    }

                    UUID myuuid = UUID.fromString(uuid);

                    ParcelUuid parcelUuid = new ParcelUuid(myuuid);
                    dataBuilder.addServiceUuid(parcelUuid);

                    // Stopping the callback stored by the previous call first means repeated calls
                    // replace the advertisement instead of adding another one.
                    if (sAdvCallBack != null) {
                        bluetoothLeAdvertiser.stopAdvertising(sAdvCallBack);
                        sAdvCallBack = null;
                    }
                    AdvertiseCallback advCallBack = new BluetoothAdvertiseCallback();
                    bluetoothLeAdvertiser.startAdvertising(settingsBuilder.build(),
                            dataBuilder.build(), advCallBack);
                    // The callback is stored only after startAdvertising returns, so the next call
                    // can stop this advertisement.
                    sAdvCallBack = advCallBack;
                    XLog.d(TAG, "Transmitting as BLE beacon");
                }
                else {
                    XLog.d(TAG, "Peripheral mode not enabled.");
                }
            } catch (Exception ex) {
                // Any exception from the BLE steps is logged and dropped here, so a failed
                // advertisement does not undo the discoverability request made above.
                XLog.e(TAG, "Error while tring to transmit as BLE beacon");
            }
        }
        else {
            XLog.d(TAG, "Bluetooth is not enabled.");
        }
    }
}
