package unnamed;

/**
 * Outcome of PeerSessionManager.openSession; LanSessionManager reads it by ordinal (0 opened, 1
 * rejected: LAN_CONNECTION_REJECTED, 2 limit: CLIENT_LIMIT_REACHED).
 */
public enum PeerSessionOpen {
    OPENED,
    REJECTED,
    LIMIT_REACHED
}
