package unnamed;

/**
 * An event of the WebRTC session hub (PeerSessionManager): what a LAN session reports to
 * LanSessionManager.handlePeerEvent.
 */
public interface PeerHubEvent {
}
