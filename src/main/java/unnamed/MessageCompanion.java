package unnamed;

/**
 * Companion of HostChallengeMessage: hands out its serializer.
 */
public final class MessageCompanion {

    public final HostChallengeMessageSerializer serializer() {
        return HostChallengeMessageSerializer.INSTANCE;
    }
}
