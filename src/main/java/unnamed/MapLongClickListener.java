/*
 * Handles a long press on the map by clearing the address text, hiding the keyboard and placing a
 * new marker there through the activity. The marker starts with the searching title and the app's
 * map marker icon. It is placed together with a new, empty Place and a true flag, and placeMarker
 * decides what the flag means.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Place;
import se.evsavia.cs.memoritbase.R;

public final class MapLongClickListener implements GoogleMap.OnMapLongClickListener {
    public MapLongClickListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapLongClick(final LatLng position) {
        XLog.i(position.toString(), "Map Long Click");
        LocationTriggerMapActivity.setAddressText(this.activity, "");
        MemoritUtils.hideKeyboard(this.activity.getCurrentFocus());
        // The title shows the searching text because the address is not known yet.
        MarkerOptions markDisMyLoc = new MarkerOptions().position(position).title(this.activity.getString(R.string
                .searching)).icon(BitmapDescriptorFactory.fromResource(R.drawable
                .ic_map_marker));
        Place place = new Place();
        LocationTriggerMapActivity.placeMarker(this.activity, markDisMyLoc, place, true);
    }

    final LocationTriggerMapActivity activity;
}
