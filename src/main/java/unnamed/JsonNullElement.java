package unnamed;

/**
 * Single shared instance whose content is the literal text "null", yet isString reports false.
 */
public final class JsonNullElement extends JsonElementBase {

    public static final JsonNullElement INSTANCE = new JsonNullElement();

    public final ValueSerializer serializer() {
        return NullValueSerializer.INSTANCE;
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
