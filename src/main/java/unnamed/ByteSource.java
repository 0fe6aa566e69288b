package unnamed;

/** okio's Source as the HTTP/2 stream's body source implements it, arguments in its callers' order. */
public interface ByteSource {
    /** Moves up to byteCount bytes into sink; -1 at the end of the stream. */
    long read(long byteCount, SegmentBuffer sink);

    IoTimeout timeout();

    void close();
}
