package unnamed;

/** A data channel of a WebRtcSession, stored in its channels map by label. */
public interface ChannelHandle {
    ChannelState state();
}
