package unnamed;

/** kotlinx.serialization's SerializersModule that a JsonCodec is made with: the real module. */
public final class SerializerModule {
    public final kotlinx.serialization.modules.SerializersModule real;

    public SerializerModule(kotlinx.serialization.modules.SerializersModule real) {
        this.real = real;
    }
}
