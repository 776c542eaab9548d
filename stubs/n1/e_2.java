// Stand-in for the Play Billing product details (not served; none is ever returned).
package n1;

import org.json.JSONObject;

public final class e_2 {

    /** Offer details: a = offer token. */
    public static final class Offer {
        public String a;
    }

    public JSONObject b;
    public String c;
    public String d;
    public String f;
    public String g;
    public Object h;

    /** The one-time purchase offer, if any. */
    public Offer a() {
        return null;
    }
}
