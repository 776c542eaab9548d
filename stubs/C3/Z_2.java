// Stand-in for a UMP consent SDK instance provider (not served; never used).
package C3;

public final class Z_2 {

    public Z_2(Object instance) {
    }
}
