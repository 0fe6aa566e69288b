package unnamed;

/**
 * Companion of ReconnectProofMessage: hands out its serializer.
 */
public final class ReconnectProofMessageCompanion {

    public final ReconnectProofSerializer serializer() {
        return ReconnectProofSerializer.INSTANCE;
    }
}
