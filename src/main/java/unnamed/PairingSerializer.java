package unnamed;

/**
 * The serializer that PairingSerializerHolder (a generated Companion) hands out, in the obfuscated
 * KSerializer form lw0: that of the pairing message whose serializer the first commit lacks,
 * PairingInvitationCreateMessage ("pairing.invitation.create"). It hands every call on to
 * PairingInvitationCreateSerializer.
 */
public final class PairingSerializer implements lw0 {
    public static final PairingSerializer INSTANCE = new PairingSerializer();

    private final kotlinx.serialization.KSerializer<Object> real = PairingInvitationCreateSerializer.INSTANCE;
    private final WrappedDescriptor descriptor = new WrappedDescriptor(real.getDescriptor());

    private PairingSerializer() {
    }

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
