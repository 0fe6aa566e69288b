package unnamed;

/**
 * The selected ICE candidate pair as the session keeps it: the local address (checked against the
 * device's addresses when the network changes) and the browser's address (shown as its network).
 */
public class CandidateInfo {
    public final String localAddress;
    public final String networkName;

    public CandidateInfo(String localAddress, String networkName) {
        this.localAddress = localAddress;
        this.networkName = networkName;
    }
}
