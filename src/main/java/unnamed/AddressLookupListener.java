/*
 * Receives the result of an address lookup for a map position and shows it on the map screen. On
 * success the address text field gets the result, and on failure it is cleared. The current
 * marker's title becomes the address, a not-found message or the error text. A marker whose id is
 * in the activity's favorite-marker set keeps its own title, and the null check lets the update go
 * through when no such set exists.
 */
package unnamed;

import android.text.TextUtils;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

public final class AddressLookupListener implements LocationHelper.LocationAddressListener {
    public AddressLookupListener(final LocationTriggerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String address) {
        // The text field is set before the empty check, so an empty address is also written to the
        // field as it is.
        LocationTriggerMapActivity.setAddressText(this.activity, address);
        if (!TextUtils.isEmpty(address)) {
            // The same favorite check is repeated in all three branches. getFavoriteMarkerIds is
            // read twice, first to test for null and then for membership.
            if (LocationTriggerMapActivity.getFavoriteMarkerIds(this.activity) == null || !LocationTriggerMapActivity
                    .getFavoriteMarkerIds(this.activity).contains(this.activity.mCurrentMarker.getId())) {
                this.activity.mCurrentMarker.setTitle(address);
                this.activity.mCurrentMarker.showInfoWindow();
            }
        } else {
            XLog.d("LocationTriggerMapActivity", "isEmpty(address)");
            if (LocationTriggerMapActivity.getFavoriteMarkerIds(this.activity) == null || !LocationTriggerMapActivity
                    .getFavoriteMarkerIds(this.activity).contains(this.activity.mCurrentMarker.getId())) {
                this.activity.mCurrentMarker.setTitle(this.activity.getString(R.string
                        .ADDEDIT_address_not_found_for_location));
                this.activity.mCurrentMarker.showInfoWindow();
            }
        }
    }

    @Override
    public final void onFail(String errorMessage) {
        // A failed lookup clears the field, and the error message itself becomes the marker title.
        XLog.w("LocationTriggerMapActivity", errorMessage);
        LocationTriggerMapActivity.setAddressText(this.activity, "");
        if (LocationTriggerMapActivity.getFavoriteMarkerIds(this.activity) == null || !LocationTriggerMapActivity
                .getFavoriteMarkerIds(this.activity).contains(this.activity.mCurrentMarker.getId())) {
            this.activity.mCurrentMarker.setTitle(errorMessage);
            this.activity.mCurrentMarker.showInfoWindow();
        }
    }

    final LocationTriggerMapActivity activity;
}
