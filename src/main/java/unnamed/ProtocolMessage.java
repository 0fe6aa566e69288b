package unnamed;

/**
 * A signaling message carrying its protocolVersion (default "lan-datachannel-v1"). A class
 * implements one of the two accessors; each default hands on to the other.
 */
public interface ProtocolMessage extends SignalingMessage {

    default String getProtocolVersion() {
        return protocolVersion();
    }

    default String protocolVersion() {
        return getProtocolVersion();
    }
}
