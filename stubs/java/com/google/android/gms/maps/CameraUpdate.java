// Stand-in for the Google Maps CameraUpdate (not served for this build): a camera target and zoom to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + position + "}";
    }
}
