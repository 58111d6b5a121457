// Stand-in for the Google Play services API (not served for this build): the outcome of a call, carrying its Status.
package com.google.android.gms.common.api;

public interface Result {
}
