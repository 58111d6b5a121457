// Stand-in for the Google Maps Marker (not served for this build): a marker kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    /** What a marker asks of the map that holds it. */
    public interface Host {
        void onRemove(Marker marker);
    }

    private final String id;
    private final Host host;
    private LatLng position;
    private String title;
    private boolean visible = true;

    public Marker(String id, MarkerOptions options, Host host) {
        this.id = id;
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The map draws no markers, so the icon is not kept. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
        host.onRemove(this);
    }

    /** The map draws nothing, so there is no info window to show or hide. */
    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
