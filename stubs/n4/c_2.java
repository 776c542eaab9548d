// Stand-in for the UMP consent failure listener (not served).
package n4;

public interface c_2 {
    void b(T2.f0_2 error);
}
