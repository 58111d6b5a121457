/*
 * Receives the result of starting Bluetooth LE advertising and logs it under the status checker's
 * tag: success at debug level, failure at error level with the platform error code.
 */
package unnamed;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import se.evsavia.cs.memorit.baselayer.XLog;

public final class BluetoothAdvertiseCallback extends AdvertiseCallback {
    @Override
    public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        XLog.d("se.evsavia.cs.memorit.broadcastreceivers.BluetoothStatusChecker", "Advertising");
    }

    @Override
    public final void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        XLog.e("se.evsavia.cs.memorit.broadcastreceivers.BluetoothStatusChecker", "Failed to advertise. Error code: " + errorCode);
    }
}
