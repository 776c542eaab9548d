// Stand-in for a UMP consent SDK form dependency (not served; never built).
package C3;

public final class e_2 {
}
