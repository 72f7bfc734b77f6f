/*
 * Home screen for the code directory. Four buttons each start AreaCodeSearchActivity with a
 * CodeType extra (1, 2, 4 or 3), then try to show an interstitial loaded in onCreate. Other
 * buttons share the app as plain text, or open a store page through openStore.
 */
package com.galnotor.calltracker.codedirectory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.galnotor.calltracker.R;
import com.galnotor.calltracker.util.AppUtils;

public class CodeDirectoryHomeActivity extends Activity {
    public InterstitialAd interstitialAd;

    /**
     * Shows nothing if the ad has not loaded yet.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_home);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_mediation_code_navigation));
        interstitialAd.loadAd(AppUtils.buildAdRequest());
    }

    public void onSTDClick(View view) {
        Intent intent = new Intent(this, AreaCodeSearchActivity.class);
        // The value must match the codeType checks in AreaCodeSearchActivity; 1 selects the std
        // table.
        intent.putExtra("CodeType", 1);
        startActivity(intent);
        // Runs after startActivity, so the ad comes up as the search screen opens.
        showInterstitialAd();
    }

    public void onISDClick(View view) {
        Intent intent = new Intent(this, AreaCodeSearchActivity.class);
        intent.putExtra("CodeType", 2);
        startActivity(intent);
        showInterstitialAd();
    }

    public void onNumberPlateClick(View view) {
        Intent intent = new Intent(this, AreaCodeSearchActivity.class);
        // 4 selects the rto table and 3 the pincode table, so these values do not follow the
        // button order.
        intent.putExtra("CodeType", 4);
        startActivity(intent);
        showInterstitialAd();
    }

    public void onPINClick(View view) {
        Intent intent = new Intent(this, AreaCodeSearchActivity.class);
        intent.putExtra("CodeType", 3);
        startActivity(intent);
        showInterstitialAd();
    }

    public void shareApp(View view) {
        Intent sendIntent = new Intent();
        // A plain ACTION_SEND with no chooser, so the system picks or asks for the receiving app.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this cool Indian Code Directory App at: https://play.google.com/store/apps/details?id=com.example.calltracker");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Tries the store app's market scheme first. getPackageInfo throws when the package is absent;
     * the catch then switches to web URLs. isRateApp picks the app's details page, and false picks
     * a publisher search.
     */
    public final void openStore(boolean isRateApp) {
        String url;
        try {
            this.getPackageManager().getPackageInfo("com.android.vending", 0);
            if (isRateApp) {
                url = "market://details?id=com.example.calltracker";
            } else {
                url = "market://search?q=pub:Example+Developer";
            }
        } catch (Exception e) {
            if (isRateApp) {
                url = "https://play.google.com/store/apps/details?id=com.example.calltracker";
            } else {
                url = "http://play.google.com/store/search?q=pub:Example+Developer";
            }
        }
        Intent goMarket = new Intent(Intent.ACTION_VIEW);
        goMarket.setData(Uri.parse(url));
        // Starts the store view in a new task as its own document, apart from this app's back
        // stack.
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(goMarket);
    }

    public void moreApps(View view) {
        openStore(false);
    }

    public void rateApp(View view) {
        openStore(true);
    }
}
