package unnamed;

/**
 * A message of the signaling protocol (the sealed base of every message the host and the signaling
 * server exchange). WebSocketClient hands inbound ones to LanSessionManager.handleMessage.
 */
public interface SignalingMessage {
}
