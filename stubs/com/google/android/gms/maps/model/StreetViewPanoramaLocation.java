// Stand-in for Google Maps Street View, which Google Play services draws.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLocation {
    public final LatLng position;

    /**
     * Takes only a position, unlike the real class, which also takes links and a panorama id.
     */
    public StreetViewPanoramaLocation(LatLng position) {
        this.position = position;
    }
}
