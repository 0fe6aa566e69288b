package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * The theme in effect (material3 ColorScheme) with the values read next to it (density: the
 * typography's labelLarge, the text style of a button's content), and the top-bar colours resolved
 * from it once (colorCache), as material3 caches them on the scheme.
 */
public final class ThemeValues {
    public final ColorScheme real;
    public final TypeStyle density;
    public ColorSet colorCache;

    public ThemeValues(ColorScheme real, TypeStyle density) {
        this.real = real;
        this.density = density;
    }
}
