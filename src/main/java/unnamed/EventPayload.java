package unnamed;

import java.io.IOException;

/** OkHttp's Http2Stream as a connection listener gets it: its id, send window, and closing it with an error code. */
public abstract class EventPayload {
    public final int id;
    public long windowSize;

    protected EventPayload(int id) {
        this.id = id;
    }

    public abstract void close(ErrorCode errorCode, IOException cause) throws IOException;
}
