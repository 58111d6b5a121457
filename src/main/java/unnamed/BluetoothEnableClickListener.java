/*
 * Click handler that turns Bluetooth on if it is off. It then asks BluetoothStatusChecker to make
 * the device discoverable, passing the application context rather than the activity.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.broadcastreceivers.BluetoothStatusChecker;

public final class BluetoothEnableClickListener implements View.OnClickListener {
    public BluetoothEnableClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // enable() is requested only when the adapter reports Bluetooth as off, while
        // discoverability is requested either way.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        BluetoothStatusChecker.enableDiscoverability(this.activity.getApplicationContext());
    }

    final MemoritListActivity activity;
}
