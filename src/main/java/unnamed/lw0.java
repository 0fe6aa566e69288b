package unnamed;

/**
 * kotlinx's KSerializer under its obfuscated name, as uk2/ye1 implement it: b(decoder) =
 * deserialize, c() = descriptor, d(encoder, value) = serialize. It is a KSerializer (the bridge),
 * so DependencyHolder.getChildren can hand these out and a real format can drive it: the defaults
 * below lead the kotlinx members to b/c/d.
 */
public interface lw0 extends KSerializer {
    Object b(jy decoder);

    c42 c();

    void d(ta2 encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(DecoderBridge.asJy(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(EncoderBridge.asTa2(encoder), value);
    }
}
