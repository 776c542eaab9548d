// Stand-in for the UMP consent form loader (not served; never used).
package C3;

public final class t_2 {

    public t_2(Object view, Object builder) {
    }
}
