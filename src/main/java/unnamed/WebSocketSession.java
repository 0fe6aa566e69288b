package unnamed;

/** An open signaling WebSocket as the network-change handler closes it. */
public interface WebSocketSession {
    boolean close(int code, String reason);
}
