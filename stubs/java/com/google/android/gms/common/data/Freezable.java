// Stand-in for the Google Play services data API (not served for this build): an item that can be copied out of a buffer.
package com.google.android.gms.common.data;

public interface Freezable<T> {
    T freeze();
}
