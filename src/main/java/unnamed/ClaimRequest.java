package unnamed;

/**
 * Signaling message "pairing.claim" (encoded from its public fields by SignalingCodec): claims the
 * pairing room of the connection code the user entered, for this attempt's peer id.
 */
public final class ClaimRequest {
    public final String protocolVersion = "lan-datachannel-v1";
    public final String code;
    public final String peerId;

    public ClaimRequest(String code, String peerId) {
        this.code = code;
        this.peerId = peerId;
    }

    @Override
    public String toString() {
        // The code is not logged.
        return "ClaimRequest(peerId=" + peerId + ")";
    }
}
