// Stand-in for the UMP consent form load listener (not served).
package n4;

public interface d_2 {
    void i(C3.l form);
}
