package unnamed;

/** A JSON string, number, boolean or null: its text and whether it was a string. */
public abstract class JsonPrimitiveNode extends JsonElementNode {
    public abstract String getContent();

    public abstract boolean isString();

    public final String content() {
        return getContent();
    }

    @Override
    public String toString() {
        return isString() ? NullSafeEquals.quote(getContent()) : getContent();
    }
}
