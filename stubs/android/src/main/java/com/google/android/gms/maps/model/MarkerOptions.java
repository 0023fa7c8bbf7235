// Stand-in for MarkerOptions of the Google Maps SDK (play-services-maps, not served here).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float zIndex;

    /**
     * A null position is kept here, whereas the SDK's position() throws IllegalArgumentException
     * for null.
     */
    public MarkerOptions position(LatLng latlng) { position = latlng; return this; }
    public MarkerOptions icon(BitmapDescriptor descriptor) { icon = descriptor; return this; }
    public MarkerOptions title(String text) { title = text; return this; }
    public MarkerOptions zIndex(float z) { zIndex = z; return this; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
}
