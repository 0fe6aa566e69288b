package unnamed;

public abstract class FloatPair {
    public static final long UNSPECIFIED = packFloats(Float.NaN, Float.NaN);
    public static final int ZERO = 0;

    // Packs both floats' raw bits into one long: x in the high word, y in the low word.
    public static long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        // The mask stops y's sign extension from overwriting x in the high 32 bits.
        return (xBits << 32) | (yBits & 0xFFFFFFFFL);
    }
}
