/*
 * Screen where the user types a place name and then either saves it or starts turn-by-turn
 * navigation to it. Saving reads the "fav" string list through TinyDB, appends the text and writes
 * the list back. onCreate loads a banner and an interstitial ad, reads a GPS fix through
 * AppLocationService and wires both buttons. The interstitial reloads every time it is closed, so
 * button1 can show a fresh one on a later tap once it has loaded.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class NearActivity extends Activity{

	private InterstitialAd mInterstitialAd;

	ArrayList<String> history = new ArrayList<String>();
	TinyDB tinydb;
	EditText editText1;
	Button button1;
	Button button2;

	AppLocationService appLocationService;

	public static final String ARG_ITEM_ID = "product_list";
	
	private static String[] QUERY_TITLE;
	
	@SuppressLint("NewApi")
	public void StartMapsQuery(String Query)
	{
		// The query is URI-encoded so spaces and symbols survive inside the google.navigation:
		// URI, e.g. "Eiffel Tower" becomes "Eiffel%20Tower".
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(Query)));
		// setPackage limits the intent to that one app. If no activity there can handle it,
		// startActivity throws ActivityNotFoundException.
		intent.setPackage("com.google.android.apps.maps");
		startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {

		finish();

	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near);
		
		// This must run before the buttons are wired, because button1's handler calls isLoaded on
		// mInterstitialAd.
		InterstitialAdmob();
		AdView mAdView = findViewById(R.id.home);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		appLocationService = new AppLocationService(
				NearActivity.this);

		Location gpsLocation = appLocationService
				.getLocation(LocationManager.GPS_PROVIDER);

		double latitude, longitude;

		// getLocation can return null when there is no GPS fix; the coordinates are read only when
		// a fix exists.
		if (gpsLocation != null) {
			latitude = gpsLocation.getLatitude();
			longitude = gpsLocation.getLongitude();
		}
		
		editText1 = findViewById (R.id.editText1);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// length() counts characters, so text made only of spaces is also accepted.
				if(editText1.length() != 0) {
					// The stored list is read fresh on every save and duplicates are kept, so
					// saving "Paris" twice stores two entries.
					tinydb = new TinyDB(NearActivity.this);
					history = tinydb.getListString("fav");
					history.add(editText1.getText().toString());
					tinydb.putListString("fav", history);

					Toast.makeText(NearActivity.this,"Place Successfully Added ",Toast.LENGTH_LONG).show();

				}else{
					Toast.makeText(NearActivity.this, getResources().getString(R.string.edittexttoast), Toast.LENGTH_SHORT).show();
				}

			}
		});

		button1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View V)
			{
				// The ad is shown only if it has finished loading, and navigation still starts in
				// the same tap whether or not an ad was shown.
				if(mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				
				if(editText1.length() != 0) {

					StartMapsQuery(editText1.getText().toString());
				}
				else{
					Toast.makeText(NearActivity.this, getResources().getString(R.string.edittexttoast), Toast.LENGTH_SHORT).show();
				}
			}
		});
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

	/**
	 * Each load builds a new default AdRequest.
	 */
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mInterstitialAd.loadAd(adRequest);
	}

}
