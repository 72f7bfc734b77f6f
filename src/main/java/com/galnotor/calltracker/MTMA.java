/*
 * Looks up the location and network of a typed phone number and shows the result in three text
 * views. Typing triggers a lookup when the text is exactly four characters long, and the search
 * button forces a lookup on whatever is typed. Lookup results follow the same rule as the call log
 * screen: nothing known clears the views, two elements give the carrier only, and more elements
 * also give the circle. A banner ad follows the lifecycle, an interstitial may be shown on Back,
 * and a button opens a store search.
 */
package com.galnotor.calltracker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galnotor.calltracker.carrier.NumberRangeLookup;
import com.galnotor.calltracker.util.AppUtils;

public class MTMA extends Activity {

    private Button searchButton;
    private Button moreAppsButton;
    private EditText numberEditText;
    /**
     * These three views are written only by showNumberInfo.
     */
    private TextView locationView, networkView, networkTypeView;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    private void setupListeners() {
        // Every edit ends with an unforced lookup of the full text.
        this.numberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String number = editable.toString();

                showNumberInfo(number, false);
            }

        });

        // Opens a store search query; if no app can handle it, the click does nothing.
        this.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
                } catch (ActivityNotFoundException e) {
                    // No store app on the device
                }
            }
        });
    }

    // Looks up a number once four digits are typed, or any input when forced by the search button
    private void showNumberInfo(String number, boolean force) {
        // The length counts every character, not only digits. Typing "1234" runs a lookup, and a
        // fifth character does not run it again, so the earlier result stays.
        if (force || number.length() == 4) {
            String[] numberDetails = NumberRangeLookup.findRange(number);

            // A null result or one with fewer than two elements clears all three views; exactly
            // two gives the carrier only.
            if (numberDetails == null || numberDetails.length <= 2) {
                if (numberDetails == null || numberDetails.length != 2) {
                    this.locationView.setText("");
                    this.networkView.setText("");
                    this.networkTypeView.setText("");

                    return;
                }

                String[] networkDetails = TelecomLookup.findCarrier(numberDetails[1]);

                // The network view shows elements 1 and 2 of the carrier record on two lines, and
                // element 3 goes to the network type view.
                String network = (networkDetails[1] + "\n" + networkDetails[2]);

                this.networkView.setText(network);

                this.networkTypeView.setText(networkDetails[3]);
                this.locationView.setText("Unknown");

                return;
            }

            String[] locationDetails = TelecomLookup.findCircle(numberDetails[2]);
            String[] networkDetails = TelecomLookup.findCarrier(numberDetails[1]);

            // On this screen the location text is element 1 of the circle record.
            String location = locationDetails[1];

            this.locationView.setText(location);

            String network = (networkDetails[1] + "\n" + networkDetails[2]);

            this.networkView.setText(network);

            this.networkTypeView.setText(networkDetails[3]);

            return;
        }

        // Shortening the text below four characters, for example deleting back to "123", clears
        // the results; longer unforced text leaves them as they are.
        if (number.length() < 4) {
            this.locationView.setText("");
            this.networkView.setText("");
            this.networkTypeView.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the call log screen: the ad is shown only if loaded and the app is on top,
        // then normal Back handling runs.
        if (this.interstitialAd.isLoaded() && AppUtils.isAppOnTop(getApplicationContext(), getPackageName()))
            this.interstitialAd.show();

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moblie_traker_main);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        this.interstitialAd.loadAd(AppUtils.buildAdRequest());

        this.bannerAd = new AdView(this);
        this.bannerAd.setAdSize(AdSize.SMART_BANNER);
        this.bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        LinearLayout adHolder = findViewById(R.id.adViewHolder);
        adHolder.addView(this.bannerAd);

        this.bannerAd.loadAd(AppUtils.buildAdRequest());

        this.searchButton = findViewById(R.id.btnSearch);

        this.numberEditText = findViewById(R.id.editTextNumber);

        this.locationView = findViewById(R.id.textViewResultLocation);
        this.networkView = findViewById(R.id.textViewResultNetwork);
        this.networkTypeView = findViewById(R.id.textViewResulNetworkType);

        // Forces a lookup of the current text whatever its length, covering input that skipped
        // exactly four characters, such as pasted text.
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = MTMA.this.numberEditText.getText().toString();

                showNumberInfo(number, true);
            }
        });

        // Must be bound before setupListeners, which sets this button's click listener.
        this.moreAppsButton = findViewById(R.id.btnMoreApps);

        // Called after every view it touches has been found.
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_moblie_traker_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (this.bannerAd != null)
            this.bannerAd.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (this.bannerAd != null)
            this.bannerAd.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.bannerAd != null)
            this.bannerAd.resume();
    }
}
