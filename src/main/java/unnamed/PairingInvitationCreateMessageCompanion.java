package unnamed;

/**
 * Companion of PairingInvitationCreateMessage: hands out its serializer.
 */
public final class PairingInvitationCreateMessageCompanion {

    public final PairingInvitationCreateSerializer serializer() {
        return PairingInvitationCreateSerializer.INSTANCE;
    }
}
