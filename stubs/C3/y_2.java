// Stand-in for the UMP consent form builder (not served; never used).
package C3;

public final class y_2 {

    public y_2(Object app, Object view, Object a, Object b, Object delegate, Object c) {
    }
}
