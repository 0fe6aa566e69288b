package unnamed;

/**
 * Companion of PairingInvitationCreateMessage: hands out its serializer.
 */
public final class PairingInvitationCreateMessageCompanion {

    public final PairingInvitationCreateMessageSerializer serializer() {
        return PairingInvitationCreateMessageSerializer.INSTANCE;
    }
}
