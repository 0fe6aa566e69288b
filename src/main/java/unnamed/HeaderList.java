package unnamed;

import okhttp3.Headers;

/** A response body's trailing headers as the HTTP/1 body sources hand them to their codec (okhttp3.Headers). */
public final class HeaderList {
    /** No trailers: the body ended where it said it would. */
    public static final HeaderList EMPTY = new HeaderList(Headers.of());

    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }
}
