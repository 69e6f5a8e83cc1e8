/*
 * Tests app start-up. The launcher intent must name Splash_Activity, which asks for both location
 * permissions on start and, after 5000 ms of main-looper time, starts Home_Activity and finishes.
 * The second test pins down Splash_Activity.hasPermissions: true for a null context or a null
 * array, and false while any listed permission is not granted.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void launcherShowsSplashAsksForLocationThenOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this fails if another activity becomes
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // Both permissions in one request, fine first and then coarse.
        assertArrayEquals(LOCATION, shadow.getLastRequestedPermission().requestedPermissions);
        // Drops anything started during setup, so the reads below see only what the delay starts.
        shadow.clearNextStartedActivities();

        // 4900 ms is 100 short of the expected delay, so nothing has started yet and the splash is
        // still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches 5000 ms in total, when Home_Activity is started and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Home_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hasPermissionsIsFalseAtTheFirstPermissionNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Splash_Activity.hasPermissions(null, LOCATION));
        assertTrue(Splash_Activity.hasPermissions(app, (String[]) null));

        // Fine alone is not enough: coarse is still not granted, so the check fails.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(Splash_Activity.hasPermissions(app, LOCATION));

        // Grants add to those already held, so both are now granted.
        shadowOf(app).grantPermissions(LOCATION);
        assertTrue(Splash_Activity.hasPermissions(app, LOCATION));
    }
}
