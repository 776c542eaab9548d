package verifyaccount.simulator.moonlight.Helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList<String>; AlarmReceiver decodes the saved categories with it.
 */
class LocalStorage$5 extends TypeToken<ArrayList<String>> {
    public LocalStorage$5() {}
}
