/*
 * Stand-in for the ad SDK's ad request and its builder (the ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Test devices only matter to the real ad service. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
