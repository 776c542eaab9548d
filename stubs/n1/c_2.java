// Stand-in for the Play Billing result (not served): b is the response code (0 OK, 7 already owned).
package n1;

public final class c_2 {

    public final int b;

    public c_2(int b) {
        this.b = b;
    }
}
