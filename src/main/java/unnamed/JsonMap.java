/*
 * Converts every map entry into a kotlinx JsonObject member once, at construction. Printing,
 * equality and hashing then all go to that object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * A JSON object built from a map (kotlinx.serialization's JsonObject); toString is its JSON text.
 */
public final class JsonMap {
    public final JsonObject json;

    public JsonMap(Map content) {
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        for (Object entry : content.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Keys go through String.valueOf, so a null key becomes "null", and two keys with the
            // same text leave only the later value. The LinkedHashMap keeps the source map's
            // iteration order.
            fields.put(String.valueOf(e.getKey()), SignalingCodec.toJson(e.getValue(), 0));
        }
        this.json = new JsonObject(fields);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonMap && json.equals(((JsonMap) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }
}
