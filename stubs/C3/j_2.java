// Stand-in for the Play Billing client requests (not served; never run): query purchases, query
// product details, acknowledge, buy intent.
package C3;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Object> {

    public j_2(n1.a_2 client, Object request, Object listener) {
    }

    public j_2(n1.a_2 client, Object request, Object listener, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
