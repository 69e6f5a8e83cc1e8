// Stand-in for Google Maps Street View, which Google Play services draws.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Stores the values unchecked, whereas the real class checks tilt's range and normalizes
     * bearing.
     */
    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static class Builder {
        private float zoom;
        private StreetViewPanoramaOrientation orientation = new StreetViewPanoramaOrientation(0, 0);

        public Builder orientation(StreetViewPanoramaOrientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(zoom, orientation.tilt, orientation.bearing);
        }
    }
}
