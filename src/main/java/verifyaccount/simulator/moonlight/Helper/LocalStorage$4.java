package verifyaccount.simulator.moonlight.Helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.content.KeyValue;

/**
 * Gson type token that keeps the ArrayList<KeyValue> element type for deserializing.
 */
class LocalStorage$4 extends TypeToken<ArrayList<KeyValue>> {
    public LocalStorage$4() {}
}
