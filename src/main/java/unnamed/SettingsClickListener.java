/*
 * Click handler that opens the device's main Settings screen from the list activity, acting the
 * same as AppSettingsClickListener.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public SettingsClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // ACTION_SETTINGS opens the root settings page, not this app's details page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        this.activity.startActivity(intent);
    }

    final MemoritListActivity activity;
}
