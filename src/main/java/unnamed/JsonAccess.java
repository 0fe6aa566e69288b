package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reading helpers over kotlinx-serialization's JSON tree. */
public abstract class JsonAccess {
    /** The member's text if it is a non-null primitive, else null. */
    public static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
    }

    /** A browser's report as the screens show it (SVC's ClientMetadata; null gives an empty one). */
    public static ClientMetadata toStringMap(BrowserMetadata metadata) {
        return ClientMetadata.of(metadata);
    }
}
