package unnamed;

/** State of one session data channel. */
public enum ChannelState {
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
