/*
 * Stand-in for the ad SDK's banner size (the ad service is not rebuilt here; no ad ever loads).
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** A banner as wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
