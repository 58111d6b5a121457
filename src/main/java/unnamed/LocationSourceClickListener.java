/*
 * Click handler that sends the user from the list activity to the system location source settings
 * screen, with the same result as LocationSettingsClickListener.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class LocationSourceClickListener implements View.OnClickListener {
    public LocationSourceClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.activity.startActivity(intent);
    }

    final MemoritListActivity activity;
}
