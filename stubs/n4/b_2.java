// Stand-in for the UMP consent request parameters and their builder (not served).
package n4;

public final class b_2 {

    public boolean n;

    /** Builder. */
    public b_2(int unused) {
    }

    /** Build from the builder. */
    public b_2(b_2 builder) {
        this.n = builder.n;
    }
}
