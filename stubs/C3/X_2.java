// Stand-in for the UMP consent SDK provider (not served): holds one value.
package C3;

public final class X_2 {

    private final Object value;

    private X_2(Object value) {
        this.value = value;
    }

    public static X_2 b(Object value) {
        return new X_2(value);
    }

    public Object a_4() {
        return value;
    }
}
