package unnamed;

/**
 * Lazy initialiser of a message's element serializer; kind 24 is the error-code serializer of
 * ProtocolErrorMessage.code.
 */
public final class SerializerInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return ConnectionResult.Companion.serializer();
        }
        throw new IllegalArgumentException("unknown serializer kind " + kind);
    }
}
