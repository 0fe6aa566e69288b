package unnamed;

/** Makes the reader of a JSON text for a codec (kotlinx-json's StringJsonLexer). */
public abstract class TokenReaders {
    public static TokenReader create(JsonCodec json, String source) {
        return new TokenReader(source);
    }
}
