/*
 * Stand-in for the ad SDK's full-screen ad (the ad service is not rebuilt here): no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is ever served. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad has loaded: never here. */
    public boolean isLoaded() {
        // Always false, where the SDK returns true once an ad loads.
        return false;
    }

    /** There is never an ad to show. */
    public void show() {
    }
}
