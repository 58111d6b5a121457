/*
 * Click handler that opens the system Bluetooth settings screen, reaching the activity through the
 * activity field of the BluetoothPromptHost it was given.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class BluetoothSettingsClickListener implements View.OnClickListener {
    BluetoothSettingsClickListener(BluetoothPromptHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        this.host.activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    final BluetoothPromptHost host;
}
