package unnamed;

/**
 * An immutable byte string (okio's ByteString as the options-trie builder reads it).
 */
public final class ByteSequence {
    public final okio.ByteString bytes;

    public ByteSequence(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.size();
    }

    public final byte byteAt(int index) {
        return bytes.getByte(index);
    }
}
