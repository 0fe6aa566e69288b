package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * Compose's TextUnit as its packed long: the unit type in the high 32 bits, the value's float bits
 * in the low 32.
 */
public abstract class TextUnit {
    private static final java.lang.invoke.MethodHandle TEXT = ValueClassText.toStringOf(androidx.compose.ui.unit.TextUnit.class, long.class);
    /** TextUnit.Unspecified: unit type 0, value NaN. */
    public static final long Unspecified = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    /** The unit types by their index: Unspecified, Sp, Em. */
    public static final TextUnitType[] types = {type(0L), type(1L << 32), type(2L << 32)};

    private static TextUnitType type(long packed) {
        try {
            return (TextUnitType) TextUnitType.class.getMethod("box-impl", long.class).invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static boolean equalsRaw(long a, long b) {
        return a == b;
    }

    public static float floatValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String toStringOf(long packed) {
        return ValueClassText.text(TEXT, packed);
    }
}
