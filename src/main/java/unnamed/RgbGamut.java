package unnamed;

/** An RGB color space (the real Rgb) with its white point. */
public final class RgbGamut extends ColorGamut {
    public final WhitePoint whitePoint;

    public RgbGamut(androidx.compose.ui.graphics.colorspace.Rgb real) {
        super(real);
        this.whitePoint = new WhitePoint(real.getWhitePoint());
    }
}
