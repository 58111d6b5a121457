/*
 * Handles a pick from the favorites list dialog. The chosen FavoritePlace gets a new map marker at
 * its coordinates, titled with its name, and the marker goes through the activity's marker-click
 * handling. An address lookup is then started for the same point, and the dialog is closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.adapters.FavoriteListAdapter;
import se.evsavia.cs.memorit.data.FavoritePlace;

public final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    public FavoriteItemClickListener(final LocationTriggerMapActivity activity, final FavoriteListAdapter adapter,
            final AlertDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FavoritePlace configObj = this.adapter.getItem(position);
        // The favorite's stored latitude and longitude are used for both the new marker and the
        // lookup.
        LatLng clikedFavMyLoc = new LatLng(configObj.getLat(), configObj.getLng());
        MarkerOptions markDisFavMyLoc = new MarkerOptions().position(clikedFavMyLoc).title(configObj.getName());
        Marker marker = LocationTriggerMapActivity.getMap(this.activity).addMarker(markDisFavMyLoc);
        // onMarkerClick is called directly, so the new marker is handled as if the user had tapped
        // it.
        this.activity.onMarkerClick(marker);
        LocationTriggerMapActivity.lookupAddress(this.activity, clikedFavMyLoc);
        // The info window opens at once with the favorite's name, without waiting for the lookup
        // to finish.
        marker.showInfoWindow();
        this.dialog.dismiss();
    }

    final AlertDialog dialog;

    final LocationTriggerMapActivity activity;

    final FavoriteListAdapter adapter;
}
