// Stand-in for UMP consent SDK delegate providers (not served; never used): n is the delegate.
package C3;

public final class v_2 {

    public Object n;

    public v_2() {
    }

    public v_2(Object source) {
    }

    public Object a_4() {
        return null;
    }
}
