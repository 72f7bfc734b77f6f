/*
 * Stand-in for the ad SDK's full-screen ad (the ad service is not rebuilt here): no ad ever loads.
 */
package b.c.b.a.a;

import android.content.Context;

public final class h {

    /** The ad's loader. */
    public final a_4 a_5 = new a_4();

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Load: no ad is ever served. */
    public void a(d request) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
    }

    /** Whether an ad has loaded: never here. */
    public boolean a() {
        return false;
    }

    /** The loader behind the ad. */
    public static final class a_4 {

        /** Load with the request's settings: nothing is served. */
        public void a(d.a_3 settings) {
        }

        /** Show: there is never an ad to show. */
        public void c() {
        }
    }
}
