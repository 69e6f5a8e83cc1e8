/*
 * Shows a splash layout for SPLASH_DISPLAY_LENGTH ms, then starts Home_Activity and finishes
 * itself. During onCreate it starts loading an interstitial and asks for fine and coarse location
 * access if either has not been granted. The delayed runnable shows the interstitial only if it
 * has loaded by then. onDestroy removes the pending runnable, so a splash closed early does not
 * open Home_Activity.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends Activity {

    /**
     * In milliseconds: 5000 gives a five-second splash.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;

    private InterstitialAd mInterstitialAd;

    int PERMISSION_ALL = 1;

    private final Handler handler = new Handler();

    /**
     * Returns true on API levels below 23, or when the context or array is null, because the loop
     * is skipped. On API 23 and above it returns false at the first permission not granted; for
     * example, fine denied and coarse granted gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splash_screen);

        InterstitialAdmob();

        //Used to check all requested permission during opening of application
        String[] PERMISSIONS = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
        };

        // The request runs asynchronously. The timer below starts whatever the user answers, and
        // no result callback is handled in this class.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }



        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                /* Create an Intent that will start the Home activity. */
                Intent mainIntent = new Intent(Splash_Activity.this,Home_Activity.class);
                Splash_Activity.this.startActivity(mainIntent);
                // isLoaded is checked only once, when the timer fires, so an ad still loading at
                // that moment is never shown from here.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Splash_Activity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void InterstitialAdmob() {

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(Globalinterstitial.INTERSTITIAL_ADMOB_ID);

        // Load a new ad once the current one is closed
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

    }

    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
