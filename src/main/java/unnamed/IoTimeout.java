package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

/**
 * An HTTP/2 stream's read timeout (okio's AsyncTimeout): when it fires, the readers waiting on the
 * stream are woken, and leaving the timed section then throws.
 */
public final class IoTimeout extends AsyncTimeout {
    public final Object stream;

    public IoTimeout(Object stream) {
        this.stream = stream;
    }

    @Override
    protected void timedOut() {
        synchronized (stream) {
            stream.notifyAll();
        }
    }

    /** Leaves the timed section; throws SocketTimeoutException when the timeout fired in it. */
    public final void exitAndCheck() throws IOException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
