/*
 * Looks up a typed phone number and shows its location, network operator and network type.
 * NumberTextWatcher is given this activity. lookupNumber reduces the input to digits, asks
 * NumberRangeLookup for a matching range, and resolves the circle and carrier through
 * TelecomLookup before filling three text views. A search interstitial is loaded in onCreate and
 * shown, if ready, when the user leaves with back.
 */
package com.galnotor.calltracker;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.core.helpers.MoreAppsClickListener;
import app.core.helpers.NumberTextWatcher;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galnotor.calltracker.carrier.NumberRangeLookup;
import com.galnotor.calltracker.util.AppUtils;
import com.galnotor.calltracker.util.PermissionHelper;

public class MobileTrackerMainActivity extends Activity {

	public EditText numberInput;
	public TextView locationText;
	public TextView networkText;
	public TextView networkTypeText;
	public Button moreAppsButton;
	public InterstitialAd interstitialAd;

	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_moblie_traker_main);

		PermissionHelper.requestPermissionsWithRationale(this,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA,
						Manifest.permission.READ_CONTACTS,
						Manifest.permission.RECEIVE_SMS,
						Manifest.permission.READ_PHONE_STATE}, "Permission required");

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_mediation_search));
		interstitialAd.loadAd(AppUtils.buildAdRequest());

		AdView adView = findViewById(R.id.adView);
		adView.loadAd(AppUtils.buildAdRequest());

		numberInput = findViewById(R.id.editTextNumber);
		locationText = findViewById(R.id.textViewResultLocation);
		networkText = findViewById(R.id.textViewResultNetwork);
		networkTypeText = findViewById(R.id.textViewResulNetworkType);
		moreAppsButton = findViewById(R.id.btnMoreApps);

		numberInput.addTextChangedListener(new NumberTextWatcher(this));

		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
	}

	public final void lookupNumber(String number) {
		String mobilenoTrim;
		String networkOpearator = "";
		String networkCircle = "";
		String networkType = "";

		mobilenoTrim = number.trim();

		// Prefix handling: '+91' and '+90' are cut off completely, while '+1' loses only the plus.
		// So '+1 (555) 123-4567' becomes '15551234567' after the digit filter and takes the
		// 11-digit path.
		if (mobilenoTrim.startsWith("+91") || mobilenoTrim.startsWith("+90")) {
			mobilenoTrim = mobilenoTrim.substring(3, mobilenoTrim.length());
		} else if (mobilenoTrim.startsWith("+1")) {
			mobilenoTrim = mobilenoTrim.substring(1, mobilenoTrim.length());
		}
		// keep only the digits
		mobilenoTrim = mobilenoTrim.replaceAll("[^\\d]", "");

		// a leading 1 makes the number one digit longer
		int expectedLength = mobilenoTrim.startsWith("1") ? 11 : 10;

		// Only an exact-length input is looked up; '98765 43210' gives ten digits and is searched.
		// Nine digits, or a length that does not fit the expected one, leave the three fields
		// unchanged, while fewer than nine digits clear them.
		if (mobilenoTrim.length() == expectedLength) {
			String[] numberInfo = NumberRangeLookup
					.findRange(mobilenoTrim);

			// Three or more entries mean the range has a circle. Numbers starting with 1 use entry
			// 2 as the location directly; others map it through findCircle, whose entry 1 is the
			// name shown.
			if (numberInfo != null && numberInfo.length > 2) {
				String[] numberCircle = mobilenoTrim.startsWith("1") ? new String[]{"", numberInfo[2]} : TelecomLookup.findCircle(numberInfo[2]);
				String[] networkOpearatorInfo = TelecomLookup
						.findCarrier(numberInfo[1]);

				String numCircle = numberCircle[1];

				locationText.setText(numCircle);
				// Operator info fields 1 and 2 are shown on two lines and field 3 as the type, so
				// findCarrier must return at least four entries.
				networkText.setText(networkOpearatorInfo[1] + "\n"
						+ networkOpearatorInfo[2]);
				networkTypeText.setText(networkOpearatorInfo[3]);

			} else if (numberInfo != null && numberInfo.length == 2){
				String[] networkOpearatorInfo = TelecomLookup
						.findCarrier(numberInfo[1]);

				locationText.setText("Unknown");
				networkText.setText(networkOpearatorInfo[1] + "\n"
						+ networkOpearatorInfo[2]);
				networkTypeText.setText(networkOpearatorInfo[3]);

			} else {
				// No matching range: the fields are cleared with the empty defaults declared at
				// the top.
				locationText.setText(networkCircle);
				networkText.setText(networkOpearator);
				networkTypeText.setText(networkType);
			}

		} else if (mobilenoTrim.length() < 9){
			locationText.setText(networkCircle);
			networkText.setText(networkOpearator);
			networkTypeText.setText(networkType);
		}
	}

	/**
	 * Shows the interstitial, if loaded, before finishing. onBackPressed calls this with a null
	 * view, and the view is never read.
	 */
	public void back(View view) {
		showInterstitial();
		finish();
	}

	@Override
	public void onBackPressed() {
		back(null);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
}
