package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's Offset as its packed long (x in the high 32 bits, y in the low, both float bits), boxed
 * in packedValue, with the value class's plus, equality and text.
 */
public final class OffsetMath {
    /** Offset.toString-impl: its JVM name is mangled, so it is called through a method handle. */
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(androidx.compose.ui.geometry.Offset.class, "toString-impl",
                    MethodType.methodType(String.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final long packedValue;

    public OffsetMath(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The sum of two offsets, x with x and y with y. */
    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The difference of two offsets, x with x and y with y. */
    public static long minus(long a, long b) {
        return plus(a, times(-1.0f, b));
    }

    /** The offset scaled by factor on both axes. */
    public static long times(float factor, long value) {
        return pack(factor * Float.intBitsToFloat((int) (value >> 32)), factor * Float.intBitsToFloat((int) value));
    }

    /** A copy of value with one axis set to other: mask bit 1 keeps x (y becomes other), bit 2 keeps y. */
    public static long copyMasked(long value, float other, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (value >> 32)) : other;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) value) : other;
        return pack(x, y);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offsets are equal when their packed values are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(x, y)" with one decimal each, or "Offset.Unspecified". */
    public static String format(long value) {
        try {
            return (String) TO_STRING.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
