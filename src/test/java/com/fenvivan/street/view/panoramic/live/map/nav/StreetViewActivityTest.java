/*
 * Tests how StreetViewActivity sets up and reacts to the stubbed Street View panorama. Each test
 * creates the activity, reads the panorama out of its fragment by reflection, and presets camera
 * zoom 2 with three settings false. It then resumes the activity and idles the main looper so the
 * stub's posted ready callback runs. Assertions read the stub's package-private fields and call
 * the listeners the activity registered.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.os.Looper;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StreetViewActivityTest {

    /**
     * Stopped after create, so the setup below can change the panorama before the activity
     * receives it.
     */
    private final ActivityController<StreetViewActivity> controller =
            Robolectric.buildActivity(StreetViewActivity.class).create();
    /**
     * The fragment holds its panorama from construction, before any ready callback.
     */
    private final StreetViewPanorama panorama = getField(
            controller.get().getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama), "panorama");

    @Before
    public void openAtZoom2WithSettingsOff() {
        // Zoom 2 with tilt and bearing 0, so assertCamera can show that the activity kept this
        // zoom and set tilt and bearing itself.
        setField(panorama, "camera", new StreetViewPanoramaCamera(2, 0, 0));
        // Starting these from false shows that the activity turns them on; the stub's default is
        // true.
        for (String setting : new String[] {"userNavigation", "panningGestures", "zoomGestures"}) {
            setField(panorama, setting + "Enabled", false);
        }
        controller.start().resume().visible();
        // Runs the ready callback that getStreetViewPanoramaAsync posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean enabled(String setting) {
        // Reads a stub field such as userNavigationEnabled, unboxed to boolean through getField's
        // generic return.
        return getField(panorama, setting + "Enabled");
    }

    /**
     * Tilt and bearing of 20 are what the activity applies; only the zoom differs between tests.
     */
    private void assertCamera(float zoom) {
        StreetViewPanoramaCamera camera = panorama.getPanoramaCamera();
        assertEquals(zoom, camera.zoom, 0);
        assertEquals(20, camera.tilt, 0);
        assertEquals(20, camera.bearing, 0);
    }

    @Test
    public void readyPanoramaGetsItsSettingsAndCamera() {
        assertTrue(enabled("userNavigation"));
        // Street names are the one setting the activity switches off.
        assertFalse(enabled("streetNames"));
        assertTrue(enabled("panningGestures"));
        assertTrue(enabled("zoomGestures"));
        assertCamera(2);
    }

    @Test
    public void firstCameraChangeReturnsToTilt20Bearing20KeepingTheZoomThenPansStay() {
        // The stub applies the camera at once and calls the activity's listener, which returns
        // tilt and bearing to 20 and keeps zoom 3.
        panorama.animateTo(new StreetViewPanoramaCamera(3, 60, 90), 0);
        assertCamera(3);
        // The same move again now keeps tilt 60, so the reset happens only on the first camera
        // change.
        panorama.animateTo(new StreetViewPanoramaCamera(3, 60, 90), 0);
        assertEquals(60, panorama.getPanoramaCamera().tilt, 0);
    }

    @Test
    public void navigationTurnsOffOnlyAtTheExactPoint() {
        StreetViewPanorama.OnStreetViewPanoramaChangeListener listener = getField(panorama, "panoramaChangeListener");
        // A longitude of -122.20134 is one step off the target in its last digit, so navigation
        // stays on.
        listener.onStreetViewPanoramaChange(new StreetViewPanoramaLocation(new LatLng(47.633487, -122.20134)));
        assertTrue(enabled("userNavigation"));
        // At exactly 47.633487, -122.20133, user navigation turns off; the stub's LatLng.equals
        // compares exact doubles.
        listener.onStreetViewPanoramaChange(new StreetViewPanoramaLocation(new LatLng(47.633487, -122.20133)));
        assertFalse(enabled("userNavigation"));
    }

    @Test
    public void zoomGesturesTurnOffOnlyOnAClickAtTilt30() {
        StreetViewPanorama.OnStreetViewPanoramaClickListener listener = getField(panorama, "panoramaClickListener");
        // A tilt of 29 is one short of the trigger.
        listener.onStreetViewPanoramaClick(new StreetViewPanoramaOrientation(29, 30));
        assertTrue(enabled("zoomGestures"));
        // A tilt of 30 with any bearing turns zoom gestures off.
        listener.onStreetViewPanoramaClick(new StreetViewPanoramaOrientation(30, 0));
        assertFalse(enabled("zoomGestures"));
    }
}
