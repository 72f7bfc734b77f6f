/*
 * Stand-in for the ad SDK's ad listener (the ad service is not rebuilt here): never called, as no
 * ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
