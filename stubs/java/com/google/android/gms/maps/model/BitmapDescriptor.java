// Stand-in for the Google Maps BitmapDescriptor (not served for this build): a marker's icon; the stand-in map draws no
// markers, so it holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
