// Stand-in for the Mobile Ads interstitial load callback (not served).
package O2;

public abstract class a_2 {

    /** The load failed. */
    public abstract void b(M2.i_2 error);

    /** The load succeeded with the given ad (never, with the stand-in). */
    public abstract void c(Object ad);
}
