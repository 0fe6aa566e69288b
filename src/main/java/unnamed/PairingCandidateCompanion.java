package unnamed;

/**
 * Companion of PairingCandidateMessage: hands out its serializer.
 */
public final class PairingCandidateCompanion {

    public final PairingCandidateSerializer serializer() {
        return PairingCandidateSerializer.INSTANCE;
    }
}
