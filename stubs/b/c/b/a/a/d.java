/*
 * Stand-in for the ad SDK's ad request and its builder (the ad service is not rebuilt here).
 */
package b.c.b.a.a;

import java.util.ArrayList;
import java.util.List;

public final class d {

    /** The request's settings, as the builder left them. */
    public final a_3 a;

    private d(a_3 settings) {
        this.a = settings;
    }

    /** Request settings: the test devices named. */
    public static final class a_3 {
        public final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** Builder. */
    public static final class a_2 {
        public final a_3 a = new a_3();

        /** Builds the request. */
        public d a() {
            return new d(a);
        }
    }
}
