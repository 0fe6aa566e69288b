package unnamed;

/**
 * Companion of ReconnectProofMessage: hands out its serializer.
 */
public final class ReconnectProofMessageCompanion {

    public final ReconnectProofMessageSerializer serializer() {
        return ReconnectProofMessageSerializer.INSTANCE;
    }
}
