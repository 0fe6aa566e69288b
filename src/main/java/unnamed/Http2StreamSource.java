/*
 * Reads a framed stream's incoming bytes from readBuffer, using the stream object as both lock and
 * wait monitor. read blocks until it sees data, the end of the stream or an error. It hands
 * consumed byte counts to the read window so that window updates go out in batches. close drops
 * buffered bytes and returns their count to connection flow control.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class Http2StreamSource implements ByteSource {
    public final long maxByteCount;
    public final SegmentBuffer receiveBuffer = new SegmentBuffer();
    public final SegmentBuffer readBuffer = new SegmentBuffer();
    public boolean closed;
    public boolean finished;
    public final FramedStream stream;

    public Http2StreamSource(FramedStream framedStream, long maxByteCount, boolean finished) {
        this.stream = framedStream;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
    }

    @Override
    public final IoTimeout timeout() {
        return this.stream.readTimeout;
    }

    @Override
    public final void close() {
        FramedStream framedStream = this.stream;
        long j = 0;
        // Marking closed and waking waiters under the lock makes any blocked read wake up, see
        // closed and throw.
        synchronized (framedStream) {
            this.closed = true;
            SegmentBuffer buffer = this.readBuffer;
            j = buffer.size;
            buffer.skip(j);
            framedStream.notifyAll();
        }
        // The discarded bytes were never read, so their count is credited to connection flow
        // control outside the lock, keeping the connection's accounting in step.
        if (j > 0) {
            FramedStream framedStream2 = this.stream;
            TimeZone timeZone = IoUtils.UTC;
            framedStream2.connection.updateFlowControl(j);
        }
        this.stream.cancelIfNecessary();
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            int i;
            IOException iOException;
            long read;
            // The loop repeats only after a wait. A read, the end of the stream or an error sets i
            // to 0 and leaves the loop.
            do {
                FramedStream framedStream = this.stream;
                synchronized (framedStream) {
                    framedStream.connection.getClass();
                    FramedSink framedSink = framedStream.sink;
                    boolean z;
                    i = 1;
                    if (framedSink.closed || framedSink.finished) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // The read timeout runs only while the stream's sink is closed or finished,
                    // and the finally block exits it on every path.
                    if (z) {
                        framedStream.readTimeout.enter();
                    }
                    try {
                        // A stream error is reported only if this source is not finished. A stored
                        // exception is preferred over a reset error built from the error code.
                        if (framedStream.errorCode() != null && !this.finished) {
                            iOException = framedStream.errorException;
                            if (iOException == null) {
                                iOException = new StreamResetError(Objects.requireNonNull(framedStream.errorCode()));
                            }
                        } else {
                            iOException = null;
                        }
                        // Closing wins over any buffered data or pending error.
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        SegmentBuffer buffer = this.readBuffer;
                        long size = buffer.size;
                        if (size > 0) {
                            // At most 8192 bytes per call, and never more than byteCount.
                            read = buffer.read(Math.min(byteCount, Math.min(8192L, size)), sink);
                            WindowCounters.update(framedStream.readWindow, read, 0L, 2);
                            long unacknowledged = framedStream.readWindow.unacknowledged();
                            // A window update goes out once unacknowledged bytes reach half the
                            // local initial window, e.g. 32767 for 65535, and never after an
                            // error.
                            if (iOException == null && unacknowledged >= framedStream.connection.localSettings.initialWindowSize() / 2) {
                                framedStream.connection.writeWindowUpdateLater(framedStream.id, unacknowledged);
                                WindowCounters.update(framedStream.readWindow, 0L, unacknowledged, 1);
                            }
                            i = 0;
                        } else if (!this.finished && iOException == null) {
                            // Waits for more data, then tries again.
                            try {
                                framedStream.wait();
                                read = -1;
                            } catch (InterruptedException interrupted) {
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        } else {
                            read = -1;
                            i = 0;
                        }
                    } finally {
                        if (z) {
                            framedStream.readTimeout.exitAndCheck();
                        }
                    }
                }
                this.stream.connection.flowControlListener.getClass();
            } while (i != 0);
            // Data takes precedence, so an error is thrown only once the buffer is drained. A -1
            // with no error means a clean end of stream.
            if (read != -1) {
                return read;
            }
            if (iOException != null) {
                throw iOException;
            }
            return -1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
