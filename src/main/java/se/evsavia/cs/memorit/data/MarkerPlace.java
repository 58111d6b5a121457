package se.evsavia.cs.memorit.data;

import com.google.android.gms.maps.model.Marker;

/**
 * A marker on the place map together with the place it stands for. The show flag tells whether
 * the place was put there to be shown.
 */
public class MarkerPlace {

    private Place mPlace;
    private Marker mMarker;
    private boolean mShow;

    public MarkerPlace(Place place, Marker marker) {
        this.mPlace = place;
        this.mMarker = marker;
    }

    public Place getPlace() {
        return mPlace;
    }

    public Marker getMarker() {
        return mMarker;
    }

    public void setShow(boolean show) {
        this.mShow = show;
    }
}
