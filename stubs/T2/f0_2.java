// Stand-in for two SDK classes under one name (not served): the UMP form error (no-arg) and the
// Play Billing acknowledge-purchase parameters builder (n = purchase token).
package T2;

public final class f0_2 {

    public String n;

    public f0_2() {
    }

    public f0_2(int unused) {
    }
}
