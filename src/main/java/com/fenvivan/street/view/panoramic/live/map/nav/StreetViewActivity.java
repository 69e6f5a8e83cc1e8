/*
 * Shows a Street View panorama held in the activity_maps fragment, sets it up when the fragment
 * delivers it asynchronously, and attaches three listeners to it. mStreetViewPanorama is assigned
 * only in onStreetViewPanoramaReady, and the listeners that use it are registered there after the
 * assignment. When the panorama is ready the camera animates to a fixed orientation over 2000 ms.
 * The camera-change listener repeats that animation once and then removes itself.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public class StreetViewActivity extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback
{

    /**
     * Latitude and longitude are in degrees. LatLng clamps latitude to [-90, 90] and normalizes
     * longitude into [-180, 180).
     */
    private static final LatLng Chichen_Itza = new LatLng(20.6843,88.5678);
    private static final LatLng Christ_Redeemer = new LatLng(22.9519,43.2105);
    private static final LatLng Great_Wall = new LatLng(40.4319,116.5704);
    private static final LatLng Machu_Picchu = new LatLng(13.1631,72.5450);
    private static final LatLng Petra = new LatLng(30.3285,35.4444);
    private static final LatLng Colosseum = new LatLng(41.8902,12.4922);
    private static final LatLng Taj_Mahal = new LatLng(27.1750,78.0422);
    private StreetViewPanorama mStreetViewPanorama;

    private StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener cameraChangeListener
            = new StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener() {
        // The first camera change starts a 2000 ms animation back to tilt 20 and bearing 20,
        // keeping the current zoom. The listener then detaches, so later pans keep their place.
        @Override
        public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) {
            // The listener is cleared before animateTo because the animation itself moves the
            // camera. If it were still set, each move could call it again and restart the
            // animation.
            mStreetViewPanorama.setOnStreetViewPanoramaCameraChangeListener(null);
            // Move camera.
            mStreetViewPanorama.animateTo(new StreetViewPanoramaCamera.Builder()
                            .orientation(new StreetViewPanoramaOrientation(20,20)).zoom(camera.zoom)
                            .build(),2000);
        }
    };

    private StreetViewPanorama.OnStreetViewPanoramaChangeListener panoramaChangeListener
            = new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
        @Override
        public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
            // equals compares both coordinates exactly, so navigation is turned off only when the
            // position is exactly 47.633487, -122.20133. A position even slightly away leaves
            // navigation enabled.
            LatLng seattle = new LatLng(47.633487, -122.20133);
            if(location.position.equals(seattle)) {
                mStreetViewPanorama.setUserNavigationEnabled(false);
            }
        }
    };
    private StreetViewPanorama.OnStreetViewPanoramaClickListener panoramaClickListener
            = new StreetViewPanorama.OnStreetViewPanoramaClickListener() {
        @Override
        public void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation) {
            // The float tilt is compared exactly with 30. Once zoom gestures are turned off here,
            // only a later onStreetViewPanoramaReady call turns them back on.
            if(orientation.tilt == 30) {
                mStreetViewPanorama.setZoomGesturesEnabled(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // findFragmentById returns null when no fragment has the id streetviewpanorama, and the
        // call on the next line would then throw NullPointerException. The cast requires that
        // fragment to be a SupportStreetViewPanoramaFragment.
        SupportStreetViewPanoramaFragment panoramaFragment =
                (SupportStreetViewPanoramaFragment)getSupportFragmentManager()
                        .findFragmentById(R.id.streetviewpanorama);
        // Passes this activity as the callback; onStreetViewPanoramaReady runs later, once the
        // panorama exists.
        panoramaFragment.getStreetViewPanoramaAsync(this);
    }
    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama)
    {
        mStreetViewPanorama = panorama;
        mStreetViewPanorama.setUserNavigationEnabled(true);

        // Later calls override earlier ones, so panning and zoom gestures both end up enabled and
        // only street names stay hidden.
        mStreetViewPanorama.setStreetNamesEnabled(false);
        mStreetViewPanorama.setPanningGesturesEnabled(false);
        mStreetViewPanorama.setZoomGesturesEnabled(false);
        mStreetViewPanorama.setPanningGesturesEnabled(true);
        mStreetViewPanorama.setZoomGesturesEnabled(true);
        // The zoom is read from the current camera, so this animation changes only the
        // orientation.
        mStreetViewPanorama.animateTo(new StreetViewPanoramaCamera.Builder()
                .orientation(new StreetViewPanoramaOrientation(20, 20))
                .zoom(panorama.getPanoramaCamera().zoom).build(), 2000);

        // The listeners are attached only now because each one uses mStreetViewPanorama, which was
        // assigned a few lines above.
        mStreetViewPanorama.setOnStreetViewPanoramaCameraChangeListener(cameraChangeListener);

        mStreetViewPanorama.setOnStreetViewPanoramaClickListener(panoramaClickListener);

        mStreetViewPanorama.setOnStreetViewPanoramaChangeListener(panoramaChangeListener);
    }
}
