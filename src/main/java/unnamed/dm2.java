package unnamed;

/**
 * Compose's Velocity: two floats (x, y) packed into one long.
 */
public final class dm2 {
    public final long a;

    public dm2(long packed) {
        this.a = packed;
    }

    /** first minus second, per axis. */
    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /**
     * A copy of packed with x and y replaced: mask bit 1 keeps packed's x, bit 2 keeps its y.
     */
    public static long copyMasked(long packed, float x, float y, int mask) {
        return pack((mask & 1) != 0 ? x(packed) : x, (mask & 2) != 0 ? y(packed) : y);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
