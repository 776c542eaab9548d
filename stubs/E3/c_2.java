// Stand-in for the list type bundled with Play Billing (not served).
package E3;

import java.util.ArrayList;

public class c_2 extends ArrayList<Object> {
}
