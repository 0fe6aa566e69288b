package unnamed;

import org.webrtc.DataChannel;

/** Wraps a data channel the session created or the browser announced. */
public final class DataChannelWrapper extends DataChannelHandle {
    public DataChannelWrapper(DataChannel channel) {
        super(channel);
    }
}
