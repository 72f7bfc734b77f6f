/*
 * Stand-in for the ad SDK's ad listener (the ad service is not rebuilt here): never called, as no
 * ad ever loads.
 */
package b.c.b.a.a;

public abstract class b_2 {

    /** Called when an ad has loaded. */
    public void d() {
    }
}
