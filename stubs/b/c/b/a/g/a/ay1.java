/*
 * Stand-in for the ad SDK's start-up entry (the ad service is not rebuilt here).
 */
package b.c.b.a.g.a;

import android.content.Context;

public final class ay1 {

    private static final ay1 INSTANCE = new ay1();

    public static ay1 a() {
        return INSTANCE;
    }

    /** Initialises the SDK with the app id: nothing to start here. */
    public void a(Context context, String applicationId, Object settings) {
    }
}
