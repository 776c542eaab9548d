// Stand-in for the Play Billing buy-intent request (not served; never run).
package n1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {

    public i_2(a_2 client, int apiVersion, String productId, String productType, T2.F0_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
