package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A color space (the real androidx.compose.ui.graphics.colorspace.ColorSpace) with its model as a
 * packed long (3L << 32 is RGB) and its conversions to CIE xyY/XYZ.
 */
public class ColorGamut {
    private static final MethodHandle MODEL;

    static {
        try {
            MODEL = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.colorspace.ColorSpace.class,
                    "getModel-xdoWZVw", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final androidx.compose.ui.graphics.colorspace.ColorSpace real;
    public final long model;

    public ColorGamut(androidx.compose.ui.graphics.colorspace.ColorSpace real) {
        this.real = real;
        try {
            this.model = (long) MODEL.invokeExact(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The wrapper of a real color space: an RgbGamut for an RGB one. */
    public static ColorGamut of(androidx.compose.ui.graphics.colorspace.ColorSpace real) {
        return real instanceof androidx.compose.ui.graphics.colorspace.Rgb
                ? new RgbGamut((androidx.compose.ui.graphics.colorspace.Rgb) real) : new ColorGamut(real);
    }

    /** The color's CIE x and y, packed (x in the high 32 bits, float bits). */
    public final long toXy(float r, float g, float b) {
        return real.toXy$ui_graphics_release(r, g, b);
    }

    /** The color's CIE Z. */
    public final float toZ(float r, float g, float b) {
        return real.toZ$ui_graphics_release(r, g, b);
    }
}
