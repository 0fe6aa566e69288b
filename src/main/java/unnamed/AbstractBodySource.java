package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;

/**
 * OkHttp's HTTP/1 response body source as its fixed-length subclass uses it: reads hand on to the
 * codec's socket source, and completing the body gives the codec its trailers, once.
 */
public abstract class AbstractBodySource {
    public final HttpExchangeCodec codec;
    public final HttpUrl url;
    public boolean closed;

    protected AbstractBodySource(HttpExchangeCodec codec, HttpUrl url) {
        this.codec = codec;
        this.url = url;
    }

    /**
     * Reads up to byteCount bytes of the socket into sink; -1 at its end. A failing read marks the
     * connection broken and ends the body as truncated before the exception goes on.
     */
    public long read(long byteCount, DataBuffer sink) {
        try {
            return sink.readFrom(codec.source, byteCount);
        } catch (IOException e) {
            codec.carrier.markBroken();
            responseBodyComplete(HttpExchangeCodec.TRUNCATED_TRAILERS);
            throw AbstractBodySource.<RuntimeException>sneakyThrow(e);
        }
    }

    public abstract void close();

    /** Ends the body with these trailers; a body already ended keeps its first trailers. */
    public final void responseBodyComplete(HeaderList trailers) {
        if (codec.trailers == null) {
            codec.trailers = trailers;
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
