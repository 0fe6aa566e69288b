package unnamed;

/**
 * Message reporting a protocol error. Equality, hash and text form cover all six data fields.
 */
public final class ProtocolErrorMessage implements ProtocolMessage {
    public static final ThemeSerializerHolder Companion = new ThemeSerializerHolder();
    public static final kotlin.Lazy[] childSerializers;
    public final ConnectionResult code;
    public final String connectionRequestId;
    public final String claimRequestId;
    public final String invitationRequestId;
    public final Integer retryAfterSeconds;
    public final String protocolVersion;
    /** The names LanSessionManager reads: invitationRequestId, claimRequestId, connectionRequestId. */
    public final String requestId;
    public final String peerId;
    public final String socketId;

    static {
        // Only the code field needs a serializer; the other five slots stay null.
        SerializerInitializer codeSerializer = new SerializerInitializer(24);
        childSerializers = new kotlin.Lazy[]{kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, codeSerializer), null, null, null, null, null};
    }

    /**
     * Each bit of seenMask marks one present field: 1 code, 2 retryAfterSeconds, 4
     * connectionRequestId, 8 claimRequestId, 16 invitationRequestId, 32 protocolVersion. For
     * example 5 keeps code and connectionRequestId, nulls the rest and uses the default version.
     */
    public ProtocolErrorMessage(int seenMask, ConnectionResult code, Integer retryAfterSeconds, String connectionRequestId,
            String claimRequestId, String invitationRequestId, String protocolVersion) {
        // The code field is required, so a mask without bit 1 never yields an instance.
        if ((seenMask & 1) == 0) {
            MeasureHelper.throwMissingFields(seenMask, 1, ErrorSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, this still aborts construction with a
            // NullPointerException.
            throw null;
        } else {
            this.code = code;
            if ((seenMask & 2) == 0) {
                this.retryAfterSeconds = null;
            } else {
                this.retryAfterSeconds = retryAfterSeconds;
            }

            if ((seenMask & 4) == 0) {
                this.connectionRequestId = null;
            } else {
                this.connectionRequestId = connectionRequestId;
            }

            if ((seenMask & 8) == 0) {
                this.claimRequestId = null;
            } else {
                this.claimRequestId = claimRequestId;
            }

            if ((seenMask & 16) == 0) {
                this.invitationRequestId = null;
            } else {
                this.invitationRequestId = invitationRequestId;
            }

            if ((seenMask & 32) == 0) {
                // An absent version falls back to "lan-datachannel-v1", the same value the short
                // constructor uses.
                this.protocolVersion = "lan-datachannel-v1";
            } else {
                this.protocolVersion = protocolVersion;
            }

        }
        this.requestId = this.invitationRequestId;
        this.peerId = this.claimRequestId;
        this.socketId = this.connectionRequestId;
    }

    @Override
    public String getProtocolVersion() {
        return this.protocolVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtocolErrorMessage)) {
            return false;
        } else {
            ProtocolErrorMessage message = (ProtocolErrorMessage) other;
            // The code field is compared by reference; the other fields go through null-aware
            // equality.
            if (this.code != message.code) {
                return false;
            } else if (!NullSafeEquals.areEqual(this.retryAfterSeconds, message.retryAfterSeconds)) {
                return false;
            } else if (!NullSafeEquals.areEqual(this.connectionRequestId, message.connectionRequestId)) {
                return false;
            } else if (!NullSafeEquals.areEqual(this.claimRequestId, message.claimRequestId)) {
                return false;
            } else if (!NullSafeEquals.areEqual(this.invitationRequestId, message.invitationRequestId)) {
                return false;
            } else {
                return NullSafeEquals.areEqual(this.protocolVersion, message.protocolVersion);
            }
        }
    }

    /**
     * Uses the same six fields as equals, so equal messages hash alike. Both code and
     * protocolVersion must be non-null or this throws NullPointerException.
     */
    public int hashCode() {
        int codeHash = this.code.hashCode();
        Integer retryAfter = this.retryAfterSeconds;
        int invitationHash = 0;
        int retryHash;
        if (retryAfter == null) {
            retryHash = 0;
        } else {
            retryHash = retryAfter.hashCode();
        }

        String connectionId = this.connectionRequestId;
        int connectionHash;
        if (connectionId == null) {
            connectionHash = 0;
        } else {
            connectionHash = connectionId.hashCode();
        }

        String requestId = this.claimRequestId;
        int claimHash;
        if (requestId == null) {
            claimHash = 0;
        } else {
            claimHash = requestId.hashCode();
        }

        requestId = this.invitationRequestId;
        if (requestId != null) {
            invitationHash = requestId.hashCode();
        }

        return ((((codeHash * 31 + retryHash) * 31 + connectionHash) * 31 + claimHash) * 31 + invitationHash) * 31
                + this.protocolVersion.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ProtocolErrorMessage(code=");
        builder.append(this.code).append(", retryAfterSeconds=").append(this.retryAfterSeconds)
                .append(", connectionRequestId=")
                .append(this.connectionRequestId).append(", claimRequestId=").append(this.claimRequestId)
                .append(", invitationRequestId=").append(this.invitationRequestId).append(", protocolVersion=")
                .append(this.protocolVersion)
                .append(")");
        return builder.toString();
    }

    /**
     * Leaves retryAfterSeconds and invitationRequestId null and uses the default protocol version.
     */
    public ProtocolErrorMessage(ConnectionResult code, String connectionRequestId, String claimRequestId) {
        this.code = code;
        this.retryAfterSeconds = null;
        this.connectionRequestId = connectionRequestId;
        this.claimRequestId = claimRequestId;
        this.invitationRequestId = null;
        this.protocolVersion = "lan-datachannel-v1";
        this.requestId = null;
        this.peerId = claimRequestId;
        this.socketId = connectionRequestId;
    }
}
