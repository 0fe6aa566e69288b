package unnamed;

import java.util.Arrays;

/** A growing array of unsigned bytes being decoded (kotlinx's UByteArrayBuilder): buffer filled up to position. */
public final class UByteArrayBuilder {
    public byte[] buffer = new byte[0];
    public int position;

    /** Makes room for at least capacity bytes. */
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }
}
