/*
 * Holds the app's C2D_MESSAGE permission name as a string constant that code can reference.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenvivan.street.view.panoramic.live.map.nav.permission.C2D_MESSAGE";
    }
}
