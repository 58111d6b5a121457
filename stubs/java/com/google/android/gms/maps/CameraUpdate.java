// Stand-in for the Google Maps CameraUpdate (not served for this build): a camera move; the stand-in map has no camera,
// so it holds nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
