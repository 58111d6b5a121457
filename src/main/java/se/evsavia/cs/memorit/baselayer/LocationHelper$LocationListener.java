package se.evsavia.cs.memorit.baselayer;

import android.location.Location;

/**
 * Receives the outcome of getCurrentLocation, which may call it synchronously.
 */
public interface LocationHelper$LocationListener {
		public void onSuccess(Location location);
		public void onFail(String errorMsg);
	}
