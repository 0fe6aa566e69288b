package unnamed;

/** Where host authentication finds its Base64 encoding holder (EncodingHolder.INSTANCE). */
public abstract class Encodings {
    public static final EncodingHolder holder = EncodingHolder.INSTANCE;

    private Encodings() {
    }
}
