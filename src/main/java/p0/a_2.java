package p0;

/**
 * Two small helpers: l joins two strings; q takes a purchase the billing code has looked at and
 * does nothing with it.
 */
public final class a_2 {

    public static String l(String a, String b) {
        return a + b;
    }

    public static void q(Object value) {
    }
}
