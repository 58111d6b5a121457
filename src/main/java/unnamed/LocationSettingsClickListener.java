/*
 * Click handler that opens the system location source settings from the list activity, where the
 * user can turn location on. It behaves the same as LocationSourceClickListener.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class LocationSettingsClickListener implements View.OnClickListener {
    public LocationSettingsClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.activity.startActivity(intent2);
    }

    final MemoritListActivity activity;
}
