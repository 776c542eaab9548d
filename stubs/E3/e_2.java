// Stand-in for the list type bundled with Play Billing (not served): n empty, o copies.
package E3;

import java.util.Collection;

public class e_2 extends c_2 {

    public static final e_2 n = new e_2();

    public static e_2 o(Collection items) {
        e_2 list = new e_2();
        list.addAll(items);
        return list;
    }
}
