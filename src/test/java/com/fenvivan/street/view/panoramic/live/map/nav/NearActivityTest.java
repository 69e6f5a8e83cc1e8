/*
 * Drives NearActivity through its text field and buttons. button1 starts Google Maps turn-by-turn
 * directions to the typed place, and button2 appends the place to the list kept under the
 * preference key "fav". With an empty field, both buttons show the edittexttoast string instead. A
 * third test checks AppLocationService against Robolectric's shadow LocationManager.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearActivityTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity near = Robolectric.buildActivity(NearActivity.class).setup().get();
    private final EditText place = near.findViewById(R.id.editText1);

    /**
     * Types the text into editText1 and then clicks the given button, as a user would.
     */
    private void click(String text, int button) {
        place.setText(text);
        near.findViewById(button).performClick();
    }

    @Test
    public void navigateStartsDirectionsToTheTypedPlaceInGoogleMaps() {
        click("Eiffel Tower", R.id.button1);
        Intent started = shadowOf(near).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The space in the place name is percent-encoded as %20 in the navigation URI.
        assertEquals("google.navigation:q=Eiffel%20Tower", started.getData().toString());
        // The package is set, so only Google Maps can handle the intent.
        assertEquals("com.google.android.apps.maps", started.getPackage());

        // Empty text gives the toast and starts nothing.
        click("", R.id.button1);
        assertEquals(near.getString(R.string.edittexttoast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(near).getNextStartedActivity());
    }

    @Test
    public void addAppendsEachTypedPlaceToTheFavSavedBefore() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(near);
        // Empty input writes nothing, so the key is still absent.
        click("", R.id.button2);
        assertEquals(near.getString(R.string.edittexttoast), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains("fav"));

        // commit() writes synchronously. A single item needs no separator, so TinyDB reads this
        // value as [Paris].
        preferences.edit().putString("fav", "Paris").commit();
        click("Rome", R.id.button2);
        click("Oslo", R.id.button2);
        // The success toast is matched as a literal, trailing space included.
        assertEquals("Place Successfully Added ", ShadowToast.getTextOfLatestToast());
        // Expected value: the seeded item followed by both adds in click order, joined by
        // SEPARATOR.
        assertEquals("Paris" + TinyDB.SEPARATOR + "Rome" + TinyDB.SEPARATOR + "Oslo", preferences.getString("fav", null));
    }

    @Test
    public void locationIsTheProvidersLastFixOrNull() {
        LocationManager manager = (LocationManager) near.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        // The provider must be enabled, or getLocation returns null without reading the fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Makes fix the GPS provider's last known location.
        shadowOf(manager).simulateLocation(fix);
        // Built on the activity's context, so it reaches the same shadowed LocationManager.
        AppLocationService service = new AppLocationService(near);

        // A delta of 0 requires exactly the latitude set above.
        assertEquals(48.8584, service.getLocation(LocationManager.GPS_PROVIDER).getLatitude(), 0);

        // The fix is still cached, yet disabling the provider alone is enough to give null.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(service.getLocation(LocationManager.GPS_PROVIDER));
    }
}
