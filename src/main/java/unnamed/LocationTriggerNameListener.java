/*
 * Dialog button listener that saves the map's current marker as a named favorite place. It builds
 * a new FavoritePlace from the text field and the marker's position, inserts it into the database
 * and records the marker id as a favorite. It then reloads favorites, shows the address under the
 * new name, dismisses the dialog and refreshes the options menu.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.data.FavoritePlace;

public final class LocationTriggerNameListener implements DialogInterface.OnClickListener {

    final LocationTriggerMapActivity activity;
    final EditText nameInput;

    public LocationTriggerNameListener(LocationTriggerMapActivity p_activity, EditText p_nameInput) {
        this.activity = p_activity;
        this.nameInput = p_nameInput;
    }

    @Override
    public final void onClick(DialogInterface p_dialog, int p_id) {
      // A fresh object is made on each click and becomes the activity's selected favorite, which
      // the later steps read back.
      LocationTriggerMapActivity.setSelectedFavorite(activity, new FavoritePlace());

        LocationTriggerMapActivity.getSelectedFavorite(activity).setName(this.nameInput.getText().toString());
        LocationTriggerMapActivity.getSelectedFavorite(activity).setLat(activity.mCurrentMarker.getPosition().latitude);
        LocationTriggerMapActivity.getSelectedFavorite(activity).setLng(activity.mCurrentMarker.getPosition().longitude);
        DbApi.getInstance(MemoritApp.getContext()).insertFavoritePlaces(LocationTriggerMapActivity.getSelectedFavorite(activity));
        LocationTriggerMapActivity.getFavoriteMarkerIds(activity).add(activity.mCurrentMarker.getId());
        LocationTriggerMapActivity.loadFavorites(activity);
        LocationTriggerMapActivity.showAddress(activity, activity.mCurrentMarker.getPosition(), LocationTriggerMapActivity.getSelectedFavorite(activity).getName());
        p_dialog.dismiss();
        activity.invalidateOptionsMenu();
    }

}
