package verifyaccount.simulator.moonlight.Helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token that keeps the ArrayList<Integer> element type for deserializing.
 */
class LocalStorage$3 extends TypeToken<ArrayList<Integer>> {
    public LocalStorage$3() {}
}
