/*
 * Gives each protocol error constant a snake_case wire string, finds the constant for a given
 * string, and builds a kotlinx enum serializer once that writes and reads constants by those
 * strings. The lookup and the serializer both use wireName, so renaming a Java constant does not
 * change what goes on the wire.
 */
package unnamed;

/**
 * The protocol's error codes (io.github.fenmevan.LanErrorCode), sent as their snake_case wire names
 * in `error` messages over signaling and the data channel.
 */
public enum ConnectionResult {
    PAIRING_CODE_INVALID("pairing_code_invalid"),
    PAIRING_CODE_EXPIRED("pairing_code_expired"),
    PAIRING_CODE_CLAIMED("pairing_code_claimed"),
    PAIRING_RATE_LIMITED("pairing_rate_limited"),
    PAIRING_REJECTED("pairing_rejected"),
    HOST_OFFLINE("host_offline"),
    CREDENTIAL_REMOVED("credential_removed"),
    CREDENTIAL_INVALID("credential_invalid"),
    PROTOCOL_MISMATCH("protocol_mismatch"),
    LAN_CONNECTION_REJECTED("lan_connection_rejected"),
    LAN_CONNECTION_TIMEOUT("lan_connection_timeout"),
    CLIENT_LIMIT_REACHED("client_limit_reached"),
    BROWSER_UNSUPPORTED("browser_unsupported"),
    HOST_NOT_READY("host_not_ready"),
    SIGNAL_UNAVAILABLE("signal_unavailable");

    /**
     * The shared Companion instance; callers reach the serializer through it.
     */
    public static final Companion Companion = new Companion();

    public final String wireName;

    ConnectionResult(String wireName) {
        this.wireName = wireName;
    }

    /** The constant with this wire name, or null. */
    public static ConnectionResult fromWireName(String wireName) {
        // Linear scan over every constant. A null or unknown string matches none and gives null,
        // because equals is called on the constant's non-null wireName: "host_offline" gives
        // HOST_OFFLINE, "HOST_OFFLINE" gives null.
        for (ConnectionResult value : values()) {
            if (value.wireName.equals(wireName)) {
                return value;
            }
        }
        return null;
    }

    /** Holder of the enum's serializer (serial name io.github.fenmevan.LanErrorCode). */
    public static final class Companion {
        /**
         * Cached serializer, null until the first serializer() call builds it.
         */
        private static ValueCodec serializer;

        Companion() {
        }

        public synchronized ValueCodec serializer() {
            if (serializer == null) {
                ConnectionResult[] values = values();
                String[] names = new String[values.length];
                // One entry per constant, each left null.
                java.lang.annotation.Annotation[][] annotations = new java.lang.annotation.Annotation[values.length][];
                for (int i = 0; i < values.length; i++) {
                    // names is index-aligned with values, so serial name i belongs to constant i:
                    // PAIRING_REJECTED is written as "pairing_rejected".
                    names[i] = values[i].wireName;
                }
                serializer = SerializerHelpers.of(kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("io.github.fenmevan.LanErrorCode", values, names, annotations));
            }
            return serializer;
        }
    }
}
