// Stand-in for the list factory bundled with Play Billing (not served).
package p4;

public final class e_2 {

    public static f_2 m(Object... items) {
        return new f_2(items);
    }
}
