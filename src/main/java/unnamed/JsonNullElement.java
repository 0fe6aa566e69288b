/*
 * Represents JSON null as one shared primitive whose content is the text "null" and which is not a
 * string.
 */
package unnamed;

public final class JsonNullElement extends JsonPrimitiveNode {

    public static final JsonNullElement INSTANCE = new JsonNullElement();

    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonNull.INSTANCE.serializer();
    }

    @Override
    public final String getContent() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }
}
