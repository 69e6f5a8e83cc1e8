/*
 * Answers one-off location queries. getLocation checks that the provider is on, registers this
 * object for updates from it, and then returns whatever fix the LocationManager already holds. The
 * listener callbacks do nothing, so the only effect of registering is on the system's cached fix.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Gives the last known location of a provider and keeps listening to it.
 */
public class AppLocationService implements LocationListener {

    private final LocationManager locationManager;

    public AppLocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns the provider's last known location, or null when the provider is off, has no fix
     * yet, or location permission was refused.
     */
    public Location getLocation(String provider) {
        // A disabled provider returns null before any registration, so no listener is added for
        // it.
        if (!locationManager.isProviderEnabled(provider)) {
            return null;
        }
        try {
            // An interval of 0 ms and a distance of 0 m ask for every update. Calling again with
            // this same listener replaces the earlier request rather than adding a second one.
            locationManager.requestLocationUpdates(provider, 0, 0, this);
            // Returns at once with the cached fix and does not wait for the request just made, so
            // a first call on a fresh provider can give null.
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException refused) {
            // Either call above throws this when location permission is not held.
            return null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The updates keep the provider's last known location fresh for the next getLocation.
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
