/*
 * Deletes the favorite currently selected in the map activity. It removes the favorite from the
 * database by id, and if a current marker exists it hides that marker's info window and clears the
 * address text. It then reloads and redraws the favorite markers and rebuilds the options menu.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;

public final class FavoritePlaceDeleteListener implements DialogInterface.OnClickListener {
    public FavoritePlaceDeleteListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // A selected favorite must exist here, because its id is read without a null check.
        DbApi.getInstance(MemoritApp.getContext()).deleteFavoritePlaces(LocationTriggerMapActivity
                .getSelectedFavorite(this.activity).getId());
        if (this.activity.mCurrentMarker != null) {
            this.activity.mCurrentMarker.hideInfoWindow();
            LocationTriggerMapActivity.setAddressText(this.activity, "");
        }
        // Reloading before redrawing is what makes the deleted place drop off the map.
        LocationTriggerMapActivity.loadFavorites(this.activity);
        LocationTriggerMapActivity.showFavoriteMarkers(this.activity);
        this.activity.invalidateOptionsMenu();
        dialog.dismiss();
    }

    final LocationTriggerMapActivity activity;
}
