package unnamed;

/**
 * A growable byte sink (okio's Buffer as the options-trie builder uses it): big-endian ints, and
 * size in bytes.
 */
public final class OutputBuffer {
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
}
