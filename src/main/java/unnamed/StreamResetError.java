package unnamed;

import java.io.IOException;

/** What reading a reset HTTP/2 stream throws (OkHttp's StreamResetException): the reset's error code. */
public final class StreamResetError extends IOException {
    public final ErrorCode errorCode;

    public StreamResetError(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
