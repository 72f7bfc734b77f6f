package com.galnotor.calltracker;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.core.helpers.CallLogFragment;
import b.c.b.a.a.d;

/**
 * Contact Activity
 */
public class ContactCallLogFragmentActivity extends FragmentActivity  {

	public b.c.b.a.a.h interstitialAd;
	public CallLogFragment callLogFragment = new CallLogFragment(this);

	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.a()) {
			// Only shown once a.() reports the ad as loaded; the ad object is created in onCreate,
			// so this must not run before it.
			interstitialAd.a_5.c();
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
		interstitialAd = new b.c.b.a.a.h(this);

		interstitialAd.a(getString(R.string.ADMOB_INTERSTITIAL_ID));

		// Build the request with a registered test device
		d.a_2 adRequestBuilder = new d.a_2();
		// Registers a test device so requests from it are served test ads.
		adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
		d adRequest = adRequestBuilder.a();

		interstitialAd.a_5
				.a(adRequest.a);

		interstitialAd.a(new b.c.b.a.a.b_2() {
			@Override
			public void d() {
			}
		});

		// The fragment is added into fragment_container by a transaction that is committed on the
		// next line; a re-created activity keeps the fragment that Android restored.
		if (savedInstanceState == null) {
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.fragment_container,
					callLogFragment, null);
			fragmentManager.commit();
		}
	}

}
