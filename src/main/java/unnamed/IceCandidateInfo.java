package unnamed;

/** An ICE candidate as plain values: its SDP line, media-line index and media id. */
public final class IceCandidateInfo {
    public final String sdp;
    public final int sdpMLineIndex;
    public final String sdpMid;

    public IceCandidateInfo(String sdp, int sdpMLineIndex, String sdpMid) {
        sdp.getClass();
        this.sdp = sdp;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IceCandidateInfo)) {
            return false;
        }
        IceCandidateInfo that = (IceCandidateInfo) other;
        return sdp.equals(that.sdp) && sdpMLineIndex == that.sdpMLineIndex && NullSafeEquals.equal(sdpMid, that.sdpMid);
    }

    @Override
    public int hashCode() {
        return (sdp.hashCode() * 31 + sdpMLineIndex) * 31 + (sdpMid == null ? 0 : sdpMid.hashCode());
    }

    @Override
    public String toString() {
        // The candidate line holds a network address, so it is left out.
        return "IceCandidateInfo(sdpMLineIndex=" + sdpMLineIndex + ", sdpMid=" + sdpMid + ")";
    }
}
