/*
 * Stand-in for the ad SDK's start-up entry (the ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** Initialises the SDK with the app id: nothing to start here. */
    public static void initialize(Context context, String applicationId) {
    }
}
