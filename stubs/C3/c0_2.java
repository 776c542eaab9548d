// Stand-in for the UMP consent error builder (not served): a() gives the form error.
package C3;

public final class c0_2 {

    public c0_2(String message, int code) {
    }

    public T2.f0_2 a() {
        return new T2.f0_2();
    }
}
