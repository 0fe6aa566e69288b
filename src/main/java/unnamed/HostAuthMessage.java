package unnamed;

/**
 * Signaling message "host.auth" (encoded from its public fields by SignalingCodec): the answer to
 * a host challenge, an ECDSA P-256 signature (r||s, Base64) over the challenge lines, with the
 * host's public key (X.509, Base64).
 */
public final class HostAuthMessage implements ProtocolMessage {
    public static final String TYPE = "host.auth";

    public final long expiresAt;
    public final String hostId;
    public final String challengeId;
    public final String nonce;
    public final String publicKey;
    public final String signature;
    public final String protocolVersion = "lan-datachannel-v1";

    public HostAuthMessage(long expiresAt, String hostId, String challengeId, String nonce, String publicKey, String signature) {
        this.expiresAt = expiresAt;
        this.hostId = hostId;
        this.challengeId = challengeId;
        this.nonce = nonce;
        this.publicKey = publicKey;
        this.signature = signature;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "HostAuthMessage(hostId=" + hostId + ", challengeId=" + challengeId + ", expiresAt=" + expiresAt + ")";
    }
}
