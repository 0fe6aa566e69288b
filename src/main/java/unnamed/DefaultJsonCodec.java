package unnamed;

/** JsonCodec.Default (kotlinx's Json.Default): the codec with the default settings. */
public final class DefaultJsonCodec extends JsonCodec {
    public DefaultJsonCodec(JsonSettings configuration, SerializerModule serializersModule) {
        super(configuration, serializersModule);
    }
}
