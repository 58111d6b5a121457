package se.evsavia.cs.memorit.baselayer;

/**
 * Receives the outcome of getAddressOfLocation through ReverseGeocodeTask.
 */
public interface LocationHelper$LocationAddressListener {
		public void onSuccess(String address);
		public void onFail(String errorMsg);
}
