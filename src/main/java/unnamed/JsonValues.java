package unnamed;

/** kotlinx's JsonPrimitive(String), for the data-channel messages the app builds. */
public abstract class JsonValues {
    public static kotlinx.serialization.json.JsonPrimitive of(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
