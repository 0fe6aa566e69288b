package unnamed;

/** ICE connection states as ServiceTask reads them by ordinal. */
public enum IceState {
    NEW,
    CHECKING,
    CONNECTED,
    COMPLETED,
    DISCONNECTED,
    FAILED,
    CLOSED
}
