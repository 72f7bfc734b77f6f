package com.galnotor.calltracker;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.core.helpers.CallLogFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Contact Activity
 */
public class ContactCallLogFragmentActivity extends FragmentActivity  {

	public InterstitialAd interstitialAd;
	public CallLogFragment callLogFragment = new CallLogFragment(this);

	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			// Only shown once isLoaded() reports the ad as loaded; the ad object is created in onCreate,
			// so this must not run before it.
			interstitialAd.show();
		}
	}


	@Override
	public void onBackPressed() {
		showInterstitial();
		// Pass the press on to the base activity
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_contact_call_log_fragment);
		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.ADMOB_INTERSTITIAL_ID));

		// Build the request with a registered test device
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		// Registers a test device so requests from it are served test ads.
		adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

		interstitialAd.loadAd(adRequestBuilder.build());

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});

		// The fragment is added into fragment_container by a transaction that is committed on the
		// next line; a re-created activity keeps the fragment that Android restored.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container,
					callLogFragment, null);
			transaction.commit();
		}
	}

}
