package unnamed;

/**
 * Signaling message "pairing.invitation.revoke": withdraws the host's current pairing invitation
 * (its request id and code), sent when the code is replaced, expires or the service stops.
 */
public final class ConnectionInfo implements ProtocolMessage {
    public static final String TYPE = "pairing.invitation.revoke";

    public final String invitationRequestId;
    public final String code;
    public final String protocolVersion = "lan-datachannel-v1";

    public ConnectionInfo(String invitationRequestId, String code) {
        this.invitationRequestId = invitationRequestId;
        this.code = code;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo that = (ConnectionInfo) other;
        return invitationRequestId.equals(that.invitationRequestId) && code.equals(that.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode() + invitationRequestId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ConnectionInfo(invitationRequestId=" + invitationRequestId + ", code=" + code + ")";
    }
}
