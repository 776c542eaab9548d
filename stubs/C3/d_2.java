// Stand-in for the UMP consent form factory (not served; never built).
package C3;

public final class d_2 {
    public c_2 a;
}
