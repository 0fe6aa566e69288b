package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * The theme in effect (material3 ColorScheme) with the values read next to it (density), and the
 * top-bar colours resolved from it once (colorCache), as material3 caches them on the scheme.
 */
public final class ThemeValues {
    public final ColorScheme real;
    public final Density density;
    public ColorSet colorCache;

    public ThemeValues(ColorScheme real, Density density) {
        this.real = real;
        this.density = density;
    }
}
