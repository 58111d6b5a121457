// Stand-in for the Google Play services fused location listener (not served for this build).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
