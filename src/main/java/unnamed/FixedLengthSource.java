/*
 * Reads a response body whose length is known up front, counting down bytesRemaining as bytes
 * arrive. When the count reaches zero, in the constructor or after a read, the body is finished
 * with empty trailers. If the stream ends early, the carrier is marked broken, the body is
 * finished with truncated trailers and a ProtocolException is thrown. Closing with bytes left
 * tries to drain them and marks the connection broken if that fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

import okhttp3.HttpUrl;

public final class FixedLengthSource extends AbstractBodySource {
    public final HttpExchangeCodec connection;
    /**
     * Bytes the body still owes; read returns -1 once this reaches zero.
     */
    public long bytesRemaining;

    public FixedLengthSource(final HttpExchangeCodec connection, final HttpUrl url, final long bytesRemaining) {
        super(connection, url);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete before any read happens.
        if (bytesRemaining == 0L) {
            this.responseBodyComplete(HeaderList.EMPTY);
        }
    }

    @Override
    public final long read(final long n, final DataBuffer sink) {
        if (!this.closed) {
            long min;
            if ((min = this.bytesRemaining) == 0L) {
                return -1L;
            }
            // Each read asks for at most the requested count, at most 8192 bytes and never more than remain.
            final long read = super.read(Math.min(min, Math.min(n, 8192L)), sink);
            // The stream ended before bytesRemaining reached zero, e.g. the underlying read
            // returned -1 while 60 of 100 bytes were still owed.
            if (read == -1L) {
                this.connection.carrier.markBroken();
                final ProtocolException ex = new ProtocolException("unexpected end of stream");
                this.responseBodyComplete(HttpExchangeCodec.TRUNCATED_TRAILERS);
                // read does not declare IOException
                throw FixedLengthSource.<RuntimeException>sneakyThrow(ex);
            }
            if ((this.bytesRemaining -= read) == 0L) {
                this.responseBodyComplete(HeaderList.EMPTY);
            }
            return read;
        }
        ErrorUtils.illegalState("closed");
        return 0L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread bytes are drained through IoUtils.discard, and either a false result or an
        // IOException counts as failure.
        if (this.bytesRemaining != 0L) {
            final TimeZone utc = IoUtils.UTC;
            boolean e = false;
            try {
                // IoUtils.discard does not declare IOException; this keeps the catch legal
                if (false) {
                    throw (IOException) null;
                }
                e = IoUtils.discard(this, 100);
            }
            catch (IOException ex) {
            }
            if (!e) {
                this.connection.carrier.markBroken();
                this.responseBodyComplete(HttpExchangeCodec.TRUNCATED_TRAILERS);
            }
        }
        // The flag is set last, so a second close returns at once.
        this.closed = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
