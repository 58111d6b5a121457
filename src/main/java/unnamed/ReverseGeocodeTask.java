/*
 * Turns a coordinate into a one-line street address off the main thread with the platform
 * Geocoder. The result is delivered on the main thread to the caller's listener. The failed flag
 * is set during the background work and read in onPostExecute to choose between onSuccess and
 * onFail.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

public final class ReverseGeocodeTask extends AsyncTask {

    final Context context;
    final LatLng latLng;
    final LocationHelper.LocationAddressListener listener;
    /**
     * The flag is set only by a geocoder exception. It then makes onPostExecute report the
     * localized failure text instead of the address.
     */
    private boolean failed = false;

    public ReverseGeocodeTask(Context context, LatLng latLng, LocationHelper.LocationAddressListener listener) {
        super();
        this.context = context;
        this.latLng = latLng;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        return reverseGeocode();
    }

    @Override
    protected void onPostExecute(Object result) {
        String address = (String) result;
        // When no address is found but nothing was thrown, the listener still gets onSuccess, with
        // an empty address.
        if (failed) {
            listener.onFail(context.getString(R.string.ADDEDIT_failed_to_get_address));
        } else {
            listener.onSuccess(address);
        }
    }

    private String reverseGeocode() {
        final StringBuilder address = new StringBuilder();
        // The default locale decides the language of the returned address lines.
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Only the first match is requested, so at most one address is used.
            final List<Address> addresses = geocoder.getFromLocation(latLng.latitude,
                    latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                // The upper bound is inclusive because getMaxAddressLineIndex is the last valid
                // index, not a count.
                for (int index = 0; index <= addresses.get(0).getMaxAddressLineIndex(); index++) {
                    // Lines are joined with spaces. For example, lines "A" and "B" build "A B "
                    // before trim removes the trailing space.
                    address.append(addresses.get(0).getAddressLine(index)).append(' ');
                }
            }
        } catch (IllegalArgumentException e) {
            XLog.e("Geocoder IllegalArgumentException exception: ", e.getMessage());
            failed = true;
        } catch (IOException e) {
            XLog.e("Geocoder IOException exception: ", e.getMessage());
            failed = true;
        }
        // The partial text is returned even after an exception, but onPostExecute ignores it when
        // failed is set.
        return address.toString().trim();
    }
}
