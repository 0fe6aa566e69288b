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
        buffer.writeAll(source.buffer);
        size = buffer.size();
        source.size = 0;
    }

    public final int readInt() {
        int value = buffer.readInt();
        size = buffer.size();
        return value;
    }
}
