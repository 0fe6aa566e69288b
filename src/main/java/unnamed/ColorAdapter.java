package unnamed;

/** Chromatic adaptation of a color space to the D50 white point (ColorSpace.adapt(Illuminant.D50)). */
public abstract class ColorAdapter {
    public static ColorGamut adapt(ColorGamut space) {
        return ColorGamut.of(androidx.compose.ui.graphics.colorspace.ColorSpaceKt.adapt(space.real,
                androidx.compose.ui.graphics.colorspace.Illuminant.INSTANCE.getD50()));
    }
}
