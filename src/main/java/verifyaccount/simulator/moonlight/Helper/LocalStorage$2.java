package verifyaccount.simulator.moonlight.Helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.content.Document;

/**
 * Gson type token that keeps the ArrayList<Document> element type for deserializing.
 */
class LocalStorage$2 extends TypeToken<ArrayList<Document>> {
    public LocalStorage$2() {}
}
