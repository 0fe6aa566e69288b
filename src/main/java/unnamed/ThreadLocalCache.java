package unnamed;

import java.util.Random;

/**
 * A per-thread value made on first use; kind 2 holds a java.util.Random.
 */
public final class ThreadLocalCache extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new Random();
        }
        throw new IllegalStateException("ThreadLocalCache kind " + kind);
    }
}
