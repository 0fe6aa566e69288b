package unnamed;

import java.util.Arrays;

/** A growing byte array that decoded bytes are appended to (kotlinx's ByteArrayBuilder): buffer filled up to size. */
public final class ByteWriter {
    public byte[] buffer = new byte[0];
    public int size;

    /** Makes room for at least capacity bytes. */
    public void reserve(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }
}
