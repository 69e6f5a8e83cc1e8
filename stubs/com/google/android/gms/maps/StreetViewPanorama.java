// Stand-in for Google Maps Street View, which Google Play services draws.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public class StreetViewPanorama {

    public interface OnStreetViewPanoramaCameraChangeListener {
        void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera);
    }

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    public interface OnStreetViewPanoramaClickListener {
        void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation);
    }

    /**
     * The real StreetViewPanorama offers is...Enabled getters for these settings; this stub has
     * none, so tests read the fields by reflection.
     */
    boolean userNavigationEnabled = true;
    boolean streetNamesEnabled = true;
    boolean panningGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;
    StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0, 0, 0);
    OnStreetViewPanoramaCameraChangeListener cameraChangeListener;
    OnStreetViewPanoramaChangeListener panoramaChangeListener;
    OnStreetViewPanoramaClickListener panoramaClickListener;

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigationEnabled = enabled;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNamesEnabled = enabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    /** With no renderer to animate, the camera takes its new place at once and tells the listener. */
    public void animateTo(StreetViewPanoramaCamera camera, long durationMs) {
        this.camera = camera;
        if (cameraChangeListener != null) {
            cameraChangeListener.onStreetViewPanoramaCameraChange(camera);
        }
    }

    public void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        panoramaChangeListener = listener;
    }

    public void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener listener) {
        panoramaClickListener = listener;
    }
}
