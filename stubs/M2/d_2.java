// Stand-in for the Mobile Ads ad request (not served): built from a builder, holds nothing used.
package M2;

public final class d_2 {

    public d_2(i1.c_2 builder) {
    }
}
