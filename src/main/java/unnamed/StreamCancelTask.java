/*
 * Cancels or drops one stream on a RequestContext when run is called, chosen by mode. Mode 1 only
 * removes the stream id from pendingStreams. Every other mode first sends resetStream with
 * ErrorCode.CANCEL through the writer and then removes the id. pendingStreams is changed only
 * while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements ConditionSupplier {
    public final int mode;
    public final RequestContext connection;
    public final int streamId;

    /**
     * The list and flag are not used; this constructor always selects mode 2, which resets and
     * then removes.
     */
    public StreamCancelTask(RequestContext connection, int streamId, List list, boolean z) {
        this.mode = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override // unnamed.ConditionSupplier
    public final Object run() {
        switch (this.mode) {
            case 0:
                RequestContext connection = this.connection;
                int streamId = this.streamId;
                // Calling getClass on observer dereferences it, so a null observer throws
                // NullPointerException before any reset or removal.
                connection.observer.getClass();
                try {
                    // resetStream may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // If resetStream throws IOException, the removal below is skipped and the
                    // exception is swallowed, leaving streamId in pendingStreams.
                    connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingStreams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return UnitObject.INSTANCE;
            // Mode 1 removes the id without sending anything.
            case 1:
                RequestContext connection2 = this.connection;
                int streamId2 = this.streamId;
                connection2.observer.getClass();
                synchronized (connection2) {
                    connection2.pendingStreams.remove(streamId2);
                }
                return UnitObject.INSTANCE;
            default:
                RequestContext connection3 = this.connection;
                int streamId3 = this.streamId;
                connection3.observer.getClass();
                try {
                    // resetStream may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection3.writer.resetStream(streamId3, ErrorCode.CANCEL);
                    synchronized (connection3) {
                        connection3.pendingStreams.remove(streamId3);
                    }
                } catch (IOException e2) {
                }
                return UnitObject.INSTANCE;
        }
    }

    /**
     * extra is not used. Modes other than 0 and 1 run the default branch, which behaves the same
     * as mode 0.
     */
    public StreamCancelTask(RequestContext connection, int streamId, Object extra, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
    }
}
