// Stand-in for Google Maps Street View, which Google Play services draws.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaOrientation {
    public final float tilt;
    public final float bearing;

    /**
     * No tilt range check, unlike the real class.
     */
    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
