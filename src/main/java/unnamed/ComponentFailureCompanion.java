package unnamed;

/**
 * Companion of PairingInvitationCreatedMessage: hands out its serializer.
 */
public final class ComponentFailureCompanion {

    public final PairingInvitationCreatedSerializer serializer() {
        return PairingInvitationCreatedSerializer.INSTANCE;
    }
}
