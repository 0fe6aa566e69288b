package unnamed;

import java.io.IOException;

/**
 * OkHttp's Http2Stream as its body source reads it: its connection, its outgoing side, the error
 * that ended it, its read window and read timeout, and the body source the subclass gives it.
 * Subclasses close it (send the reset), setting errorCode.
 */
public abstract class FramedStream extends EventPayload {
    public final RequestContext connection;
    public final FramedSink sink = new FramedSink();
    public final WindowCounters readWindow = new WindowCounters();
    public final IoTimeout readTimeout = new IoTimeout(this);
    public Http2StreamSource source;
    public ErrorCode errorCode;
    public IOException errorException;

    protected FramedStream(int id, RequestContext connection) {
        super(id);
        this.connection = connection;
    }

    public final synchronized ErrorCode errorCode() {
        return errorCode;
    }

    /**
     * Called when the body source closes: a response left unread while the outgoing side is done
     * is reset with CANCEL; a stream done both ways leaves the connection's open streams.
     */
    public final void cancelIfNecessary() {
        boolean cancel;
        boolean done;
        synchronized (this) {
            boolean sinkDone = sink.finished || sink.closed;
            cancel = source != null && source.closed && !source.finished && sinkDone;
            done = source != null && (source.finished || source.closed) && sinkDone;
        }
        if (cancel) {
            try {
                close(ErrorCode.CANCEL, null);
            } catch (IOException e) {
                throw FramedStream.<RuntimeException>sneakyThrow(e);
            }
        } else if (done) {
            synchronized (connection) {
                connection.streams.remove(id);
            }
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
