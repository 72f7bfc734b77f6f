/*
 * Stand-in for the ad SDK's full-screen ad (the ad service is not rebuilt here): no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

import b.c.b.a.a.d;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Load: no ad is ever served. */
    public void a(d request) {
    }

    /** Whether an ad has loaded: never here. */
    public boolean a() {
        return false;
    }

    /** Show: there is never an ad to show. */
    public void b() {
    }
}
