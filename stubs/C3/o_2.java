// Stand-in for the UMP consent form store (not served): no form spec is ever available.
package C3;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public X_2 a;
    public final AtomicReference<Object> b = new AtomicReference<>();
}
