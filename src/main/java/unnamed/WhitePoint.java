package unnamed;

/** A color space's reference white (the real WhitePoint). */
public final class WhitePoint {
    public final androidx.compose.ui.graphics.colorspace.WhitePoint real;

    public WhitePoint(androidx.compose.ui.graphics.colorspace.WhitePoint real) {
        this.real = real;
    }

    /** The white point in CIE XYZ. */
    public float[] toXyz() {
        return real.toXyz$ui_graphics_release();
    }
}
