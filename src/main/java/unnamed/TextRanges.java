package unnamed;

/**
 * Compose's TextRange packed in a long: start in the high 32 bits, end in the low 32.
 */
public abstract class TextRanges {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
