/*
 * Holds JSON settings and a serializer module, and decodes a string in one pass. A TokenReader
 * over the text feeds a StreamDecoder built for the deserializer's descriptor. The text must end
 * right after the decoded value.
 */
package unnamed;

public abstract class JsonCodec {

    public static final DefaultJsonCodec Default = new DefaultJsonCodec(new JsonSettings(false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC, true), SerializerModules.EMPTY);
    public final JsonSettings configuration;
    public final SerializerModule serializersModule;
    public final ParserCache buffer;

    public JsonCodec(JsonSettings configuration, SerializerModule serializersModule) {
        super();
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.buffer = new ParserCache(16);
    }

    public final Object decodeFromString(ValueSerializer deserializer, String string) {
        TokenReader reader = TokenReaders.create(this, string);
        TypeDescriptor descriptor = deserializer.descriptor();
        DecodeMode mode = DecodeMode.OBJ;
        Object parsedValue = new StreamDecoder(this, mode, reader, descriptor, null).decode(deserializer);
        // Any token code other than 10 means text remains after the value; the error names the
        // character just before the reader's position.
        if (reader.peekNextToken() != 10) {
            TokenReader.fail$default(reader,
                    "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0, null,
                    6);
            throw null;
        }
        return parsedValue;
    }

    public final JsonNode parseElement(String string) {
        // Uses decodeFromString with the JsonNode serializer, so the same rule against trailing
        // text applies.
        return (JsonNode) decodeFromString(JsonNodeSerializer.INSTANCE, string);
    }
}
