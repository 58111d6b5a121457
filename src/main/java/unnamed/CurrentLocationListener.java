/*
 * Receives the device location once the map's API client connects and sets up the location-trigger
 * map from it. A previously selected position overrides the reported one. If that point matches a
 * saved favorite place, a marker named after the favorite is added and its name shown as the
 * address. Otherwise a current-alert marker is placed through the activity. The camera then moves
 * there, and markers are added for the favorite places the database returns for that match, with
 * each marker id recorded. A failure message is shown in a snackbar.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memorit.data.Place;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class CurrentLocationListener implements LocationHelper.LocationListener {
    final MapConnectionCallbacks callbacks;

    CurrentLocationListener(MapConnectionCallbacks callbacks) {
        super();
        this.callbacks = callbacks;
    }

    @Override
    public final void onFail(String message) {
        // The failure text from the location helper is shown as it is, in the screen's coordinator
        // layout.
        AppUtil.showSnackbar(LocationTriggerMapActivity.getCoordinatorLayout(callbacks.activity), message);
    }

    @Override
    public final void onSuccess(Location location) {
        XLog.d("LocationTriggerMapActivity", "initLocation");
        // A preset position replaces the current one
        if (location != null && LocationTriggerMapActivity.getSelectedLatLng(callbacks.activity) != null) {
            location.setLatitude(LocationTriggerMapActivity.getSelectedLatLng(callbacks.activity).latitude);
            location.setLongitude(LocationTriggerMapActivity.getSelectedLatLng(callbacks.activity).longitude);
        }
        // This check comes after the override, so a null location is never modified and just ends
        // the callback without touching the map.
        if (location == null) {
            XLog.d("LocationTriggerMapActivity", "location == null");
            return;
        }

        // Looks up a stored favorite at these exact coordinates; null sends the code to the plain
        // marker branch.
        FavoritePlace favoritePlace = DbApi.getInstance(MemoritApp.getContext()).getFavoritePlace(location.getLatitude(), location.getLongitude());
        // The favorite marker id list is replaced before any marker is added, so ids from an
        // earlier callback are dropped.
        LocationTriggerMapActivity.setFavoriteMarkerIds(callbacks.activity, new ArrayList());
        Place places = new Place();
        places.setNameOfPoi("startCoordinates");

        LatLng latLng;
        if (favoritePlace != null) {
            // The favorite's stored coordinates are used rather than the device's, so the marker
            // and camera sit on the saved place.
            latLng = new LatLng(favoritePlace.getLat(), favoritePlace.getLng());
            places.setAddress(favoritePlace.getName());
            places.setLatitude(String.valueOf(latLng.latitude));
            places.setLongitude(String.valueOf(latLng.longitude));
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(favoritePlace.getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));

            // In this branch the marker is stored in mCurrentMarker directly, its info window
            // opened, and its id counted among the favorite marker ids; the other branch goes
            // through placeMarker instead.
            callbacks.activity.mCurrentMarker = LocationTriggerMapActivity.getMap(callbacks.activity).addMarker(markerOptions);
            callbacks.activity.mCurrentMarker.showInfoWindow();
            LocationTriggerMapActivity.getFavoriteMarkerIds(callbacks.activity).add(callbacks.activity.mCurrentMarker.getId());
            LocationTriggerMapActivity.setAddressText(callbacks.activity, favoritePlace.getName());
        } else {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            places.setLatitude(String.valueOf(latLng.latitude));
            places.setLongitude(String.valueOf(latLng.longitude));
            MarkerOptions markerOptions2 = new MarkerOptions().position(latLng).title(callbacks.activity.getString(R.string.ADDEDIT_your_currently_set_alert)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));
            // The Place built above, holding the raw coordinates but no address, goes along with
            // the marker; the last argument is false.
            LocationTriggerMapActivity.placeMarker(callbacks.activity, markerOptions2, places, false);
        }
        // The camera follows whichever position the branch chose.
        LocationTriggerMapActivity.moveCamera(callbacks.activity, latLng);

        // The matched favorite, or null when none matched, is passed to the query for the list of
        // favorites to draw.
        List<FavoritePlace> allPlaces = DbApi.getInstance(MemoritApp.getContext()).getAllFavoritePlaces(favoritePlace);

        for (FavoritePlace temp : allPlaces) {
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(temp.getLat(), temp.getLng())).title(temp.getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_favorite));
            // Each favorite marker's id is appended to the list that was reset above.
            LocationTriggerMapActivity.getFavoriteMarkerIds(callbacks.activity).add(LocationTriggerMapActivity.getMap(callbacks.activity).addMarker(markerOptions).getId());
        }
    }
}
