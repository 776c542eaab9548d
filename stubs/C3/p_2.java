// Stand-in for the UMP consent form spec (not served; never built).
package C3;

public final class p_2 {
}
