/*
 * Holds the reconnect acceptance and gives it value equality. The seen-mask constructor is the
 * deserialization path: it rejects a message without connectionRequestId and uses the default
 * protocol version when none was read. The one-argument constructor is for senders and always
 * takes the default.
 */
package unnamed;

/**
 * Signaling message "reconnect.accepted": the server accepted a paired browser's reconnect request.
 */
public final class ReconnectAcceptedMessage implements ProtocolMessage {
    public final String connectionRequestId;
    public final String protocolVersion;

    /** Bit 1 of seen marks connectionRequestId (required), bit 2 protocolVersion (default "lan-datachannel-v1"). */
    public ReconnectAcceptedMessage(int seen, String connectionRequestId, String protocolVersion) {
        // A missing required field goes to SerializationErrors.missingFields with the expected
        // mask 1; the throw after it means construction never completes without
        // connectionRequestId.
        if ((seen & 1) == 0) {
            SerializationErrors.missingFields(seen, 1, ReconnectAcceptedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connectionRequestId = connectionRequestId;
        // Example: seen 1 gives "lan-datachannel-v1" whatever was passed, while seen 3 keeps the
        // passed value.
        this.protocolVersion = (seen & 2) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public ReconnectAcceptedMessage(String connectionRequestId) {
        this(1, connectionRequestId, null);
    }

    @Override
    public final String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReconnectAcceptedMessage)) {
            return false;
        }
        ReconnectAcceptedMessage that = (ReconnectAcceptedMessage) other;
        return NullSafeEquals.areEqual(connectionRequestId, that.connectionRequestId) && NullSafeEquals.areEqual(protocolVersion, that.protocolVersion);
    }

    @Override
    public final int hashCode() {
        return protocolVersion.hashCode() + connectionRequestId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ReconnectAcceptedMessage(connectionRequestId=" + connectionRequestId + ", protocolVersion=" + protocolVersion + ")";
    }
}
