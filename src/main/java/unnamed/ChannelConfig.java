package unnamed;

/**
 * How one session data channel is created. The first argument is the defaulted-parameter mask of
 * the original (ordered, maxRetransmitTimeMs, maxRetransmits, ...): a clear bit 1 or 2 means that
 * limit was given, and the given limit is 0 (no retransmission: late media is worthless).
 */
public final class ChannelConfig {
    public final boolean ordered;
    public final Integer maxRetransmitTimeMs;
    public final Integer maxRetransmits;

    public ChannelConfig(int defaultsMask, boolean ordered) {
        this.ordered = ordered;
        this.maxRetransmitTimeMs = (defaultsMask & 2) == 0 ? Integer.valueOf(0) : null;
        this.maxRetransmits = (defaultsMask & 4) == 0 ? Integer.valueOf(0) : null;
    }

    @Override
    public String toString() {
        return "ChannelConfig(ordered=" + ordered + ", maxRetransmitTimeMs=" + maxRetransmitTimeMs
                + ", maxRetransmits=" + maxRetransmits + ")";
    }
}
