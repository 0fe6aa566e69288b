package unnamed;

import androidx.compose.foundation.BorderStroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's Color (a packed long) with the statics the decompiled code reads. The component reads
 * and copies go to the real Color statics (whose JVM names Java can't spell).
 */
public final class ColorSpace2 {
    /** Color.Unspecified: the callers fall back to the theme's colour. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Transparent. */
    public static final long TRANSPARENT = 0L;
    /** The progress indicator's default track: transparent, as material3's indeterminate default. */
    public static final long defaultTrack = TRANSPARENT;
    /** Top app bar container and scrolled-container colours: unspecified, so the theme's are used. */
    public static final long contentColor = UNSPECIFIED;
    public static final long containerColor = UNSPECIFIED;
    /** Compose's $stable marker of the class (0: stable). */
    public static final int stable = 0;

    private static final MethodHandle RED;
    private static final MethodHandle GREEN;
    private static final MethodHandle BLUE;
    private static final MethodHandle ALPHA;
    private static final MethodHandle COPY;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Class<?> color = androidx.compose.ui.graphics.Color.class;
            MethodType component = MethodType.methodType(float.class, long.class);
            RED = lookup.findStatic(color, "getRed-impl", component);
            GREEN = lookup.findStatic(color, "getGreen-impl", component);
            BLUE = lookup.findStatic(color, "getBlue-impl", component);
            ALPHA = lookup.findStatic(color, "getAlpha-impl", component);
            COPY = lookup.findStatic(color, "copy-wmQWz5c",
                    MethodType.methodType(long.class, long.class, float.class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final long value;

    public ColorSpace2(long value) {
        this.value = value;
    }

    private static float component(MethodHandle handle, long color) {
        try {
            return (float) handle.invokeExact(color);
        } catch (Throwable e) {
            throw ErrorUtils.sneakyThrow(e);
        }
    }

    public static float red(long color) {
        return component(RED, color);
    }

    public static float green(long color) {
        return component(GREEN, color);
    }

    public static float blue(long color) {
        return component(BLUE, color);
    }

    public static float alpha(long color) {
        return component(ALPHA, color);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        try {
            return (long) COPY.invokeExact(color, alpha, red(color), green(color), blue(color));
        } catch (Throwable e) {
            throw ErrorUtils.sneakyThrow(e);
        }
    }

    /** Color equality (the packed values). */
    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    /** BorderStroke(width dp, color). */
    public static BorderStroke create(float width, long color) {
        return CardScaffold.border(width, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpace2 && ((ColorSpace2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
