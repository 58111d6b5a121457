// Stand-in for the Google Maps BitmapDescriptorFactory (not served for this build): marker icons from drawables (not
// drawn by the stand-in map).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
