package unnamed;

/**
 * State of the signaling connection. The order is read by ordinal in the notification text and the
 * status label: 0 stopped / waiting for network, 1 connecting, 2 authenticating, 3 online, 4
 * reconnecting.
 */
public enum ConnectionState {
    Stopped,
    Connecting,
    Authenticating,
    Connected,
    Reconnecting
}
