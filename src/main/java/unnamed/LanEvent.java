package unnamed;

/**
 * A hub event about the LAN path of a session (LanReadyEvent: the selected candidate pair is
 * on the LAN and the channels are open).
 */
public interface LanEvent extends PeerHubEvent {
}
