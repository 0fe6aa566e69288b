package unnamed;

/** Compose's IntSize on its packed value (width in the high 32 bits, height in the low 32). */
public abstract class IntSize {
    public static boolean areEqualPacked(long size, long other) {
        return size == other;
    }
}
