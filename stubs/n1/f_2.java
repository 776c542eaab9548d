// Stand-in for the Play Billing purchases-updated listener (not served).
package n1;

import java.util.List;

public interface f_2 {
    void A(c_2 result, List purchases);
}
