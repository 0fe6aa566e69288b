/*
 * Keeps up to eight reset PathBuffers for reuse. obtain hands out a pooled buffer or a new one,
 * and PathBuffer.release resets the path and returns the buffer here.
 */
package unnamed;

import java.util.ArrayDeque;

/** A small pool of PathBuffers for hit tests (obtain, use, release). */
public abstract class PathPool {
    private static final int MAX_POOLED = 8;
    private static final ArrayDeque<PathBuffer> pool = new ArrayDeque<>();

    public static PathBuffer obtain() {
        synchronized (pool) {
            PathBuffer buffer = pool.pollFirst();
            return buffer != null ? buffer : new PathBuffer();
        }
    }

    static void recycle(PathBuffer buffer) {
        // The path is reset before the buffer becomes visible to other threads through the pool.
        buffer.path.reset();
        synchronized (pool) {
            // When the pool is full, the buffer is dropped rather than pooled.
            if (pool.size() < MAX_POOLED) {
                pool.addFirst(buffer);
            }
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
