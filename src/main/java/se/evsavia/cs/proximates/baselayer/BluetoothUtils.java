/*
 * Looks up the device's Bluetooth adapter and reads its address, name and enabled state, returning
 * null or false where no adapter exists.
 */
package se.evsavia.cs.proximates.baselayer;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

public class BluetoothUtils {

	private BluetoothUtils() {}

	@TargetApi (Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // From API 18 the adapter comes from the BluetoothManager system service; older releases
        // use the static default adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager.getAdapter();
        } else {
            return BluetoothAdapter.getDefaultAdapter();
        }
	}

	/**
	 * Returns null when the device has no Bluetooth adapter.
	 */
	public static String getBluetoothAddress(Context context) {
		BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
		return (bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null);
	}

	public static String getBluetoothName(Context context) {
		BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
		return (bluetoothAdapter != null ? bluetoothAdapter.getName() : null);
	}

	/**
	 * A missing adapter counts as disabled, so this returns false rather than throwing.
	 */
	public static boolean isBluetoothEnabled(Context context) {
		BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
		return (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
	}
}
