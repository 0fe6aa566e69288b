package unnamed;

import org.webrtc.PeerConnection;

/** A session's peer connection and whether it was already closed and disposed. */
public final class PeerConnectionWrapper {
    public final PeerConnection connection;
    public boolean closed;

    public PeerConnectionWrapper(PeerConnection connection) {
        this.connection = connection;
    }
}
