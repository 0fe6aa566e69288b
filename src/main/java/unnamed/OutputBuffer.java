package unnamed;

/**
 * okio's Buffer as the copied okio and OkHttp code uses it: big-endian ints for the options-trie
 * builder, bytes moved in from a source or out to another buffer for the body sources, and size
 * in bytes. DataBuffer and SegmentBuffer are its other names.
 */
public class OutputBuffer {
    public long size;
    private final okio.Buffer buffer = new okio.Buffer();

    public final void writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
    }

    /** Moves all of source's bytes to the end of this buffer. */
    public final void writeAll(OutputBuffer source) {
        buffer.write(source.buffer, source.buffer.size());
        size = buffer.size();
        source.size = 0;
    }

    /** Reads back an int this buffer was given; the trie builder never reads past what it wrote. */
    public final int readInt() {
        int value;
        try {
            value = buffer.readInt();
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = buffer.size();
        return value;
    }

    /** Drops byteCount bytes from the front; the callers never drop more than size. */
    public final void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = buffer.size();
    }

    /** Moves up to byteCount bytes from the front of this buffer to the end of sink; -1 when empty. */
    public final long read(long byteCount, OutputBuffer sink) {
        long read = buffer.read(sink.buffer, byteCount);
        size = buffer.size();
        sink.size = sink.buffer.size();
        return read;
    }

    /** Reads up to byteCount bytes of source onto the end of this buffer; -1 at source's end. */
    public final long readFrom(okio.Source source, long byteCount) throws java.io.IOException {
        long read = source.read(buffer, byteCount);
        size = buffer.size();
        return read;
    }

    public final void clear() {
        buffer.clear();
        size = 0;
    }
}
