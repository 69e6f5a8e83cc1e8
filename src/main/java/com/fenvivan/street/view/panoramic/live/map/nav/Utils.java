package com.fenvivan.street.view.panoramic.live.map.nav;

/**
 * Interstitial ad ID field. The activities shown read Globalinterstitial's instead.
 */
public class Utils {
	
// get your interstital add id from Admob console
	public static String Inter_Add = "ca-app-pub-0000000000000000/0000000000" ;
}
