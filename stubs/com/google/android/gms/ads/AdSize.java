/*
 * Stand-in for the ad SDK's banner size (the ad service is not rebuilt here; no ad ever loads).
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard banner size. */
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
