/*
 * A deferred task that sends a window update for one stream on a connection, and closes the
 * connection with PROTOCOL_ERROR if the write fails.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements ConditionSupplier {
    public final RequestContext connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(RequestContext requestContext, int i, long j) {
        this.connection = requestContext;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        RequestContext requestContext = this.connection;
        try {
            requestContext.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            requestContext.closeWithError(errorCode, errorCode, e);
        }
        return UnitObject.INSTANCE;
    }
}
