package unnamed;

/**
 * kotlinx's ObjectSerializer of kotlin.Unit (what uk2 delegates to): the real ObjectSerializer over
 * the Unit object tk2.a, an empty structure named "kotlin.Unit".
 */
public final class ye1 implements lw0 {
    public final kotlinx.serialization.internal.ObjectSerializer<Object> real =
            new kotlinx.serialization.internal.ObjectSerializer<>("kotlin.Unit", tk2.a);
    private final WrappedDescriptor descriptor = new WrappedDescriptor(real.getDescriptor());

    @Override
    public Object b(jy decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public c42 c() {
        return descriptor;
    }

    @Override
    public void d(ta2 encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
