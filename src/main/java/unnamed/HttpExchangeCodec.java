package unnamed;

import okio.BufferedSource;

/**
 * OkHttp's HTTP/1 exchange codec as its response body sources use it: the connection that carries
 * the exchange, the socket's source the body is read from, and the body's trailers, which are
 * set once the body is complete.
 */
public final class HttpExchangeCodec {
    /** The trailers of a body that ended before its declared length. */
    public static final HeaderList TRUNCATED_TRAILERS = new HeaderList(okhttp3.Headers.of("Response-Body", "truncated"));

    public final PooledConnection carrier;
    public final BufferedSource source;
    /** Null while the body is being read. */
    public HeaderList trailers;

    public HttpExchangeCodec(PooledConnection carrier, BufferedSource source) {
        this.carrier = carrier;
        this.source = source;
    }
}
