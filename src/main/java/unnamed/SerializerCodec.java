package unnamed;

/** The shared codec object SerializerRegistry holds. */
public final class SerializerCodec {
}
