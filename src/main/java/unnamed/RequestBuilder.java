package unnamed;

/**
 * The change a store transaction applies to one paired browser (kind 4: set its token/name to
 * value).
 */
public final class RequestBuilder implements Converter {
    public final String value;
    public final int kind;

    public RequestBuilder(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** Kind 4: the browser's record renamed to value. */
    @Override
    public Object invoke(Object record) {
        return ((RegisteredDevice) record).withName(value);
    }
}
