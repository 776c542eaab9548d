// Stands for Gson under its obfuscated name: the JsonConverter with b = fromJson, e = toJson.
package v4;

import java.lang.reflect.Type;

public class k extends JsonConverter {
    public <T> T b(String json, Type type) {
        return fromJson(json, type);
    }

    public String e(Object value) {
        return toJson(value);
    }
}
