package com.fenvivan.street.view.panoramic.live.map.nav;

/**
 * Interstitial ad unit ID read by NearActivity and Splash_Activity.
 */
public class Globalinterstitial {
    // Get Interstitial Ad ID from Admob console
    public static String INTERSTITIAL_ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
}
