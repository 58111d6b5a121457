/*
 * Handles a tap on the map. It clears the address text, hides the keyboard for the focused view,
 * shows the tapped position with no address yet and starts an address lookup for it.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public MapClickListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(final LatLng position) {
        // The position string is passed as the log tag and the fixed text as the message.
        XLog.i(position.toString(), "Map Click");
        LocationTriggerMapActivity.setAddressText(this.activity, "");
        MemoritUtils.hideKeyboard(this.activity.getCurrentFocus());
        // Null is passed as the address because the lookup only starts on the next line.
        LocationTriggerMapActivity.showAddress(this.activity, position, null);
        LocationTriggerMapActivity.lookupAddress(this.activity, position);
    }

    final LocationTriggerMapActivity activity;
}
