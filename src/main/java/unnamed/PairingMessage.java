package unnamed;

/**
 * A signaling message of the pairing flow.
 */
public interface PairingMessage extends ProtocolMessage {
}
