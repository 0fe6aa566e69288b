/*
 * Exposes one shared SerializerCodec through a static field.
 */
package unnamed;

public final class SerializerRegistry {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();
    public static final SerializerCodec codecs = new SerializerCodec();
}
