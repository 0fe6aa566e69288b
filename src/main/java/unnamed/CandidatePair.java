package unnamed;

/** The selected candidate pair read from the WebRTC stats: addresses and candidate types. */
public final class CandidatePair extends CandidateInfo {
    public final String remoteAddress;
    public final String localType;
    public final String remoteType;

    public CandidatePair(String localAddress, String remoteAddress, String localType, String remoteType) {
        super(localAddress, remoteAddress);
        this.remoteAddress = remoteAddress;
        this.localType = localType;
        this.remoteType = remoteType;
    }

    @Override
    public String toString() {
        // Addresses are not logged, only the candidate types.
        return "CandidatePair(localType=" + localType + ", remoteType=" + remoteType + ")";
    }
}
