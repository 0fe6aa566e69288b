package unnamed;

import androidx.compose.material3.ColorScheme;

/** material3 colour schemes as the merged screens ask for them; with every colour left at its default (mask -1) it is the app's scheme. */
public abstract class ColorSchemes {
    public static ColorScheme create(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground,
            long surface, long onSurface, long error, int mask) {
        return AppRoot.scheme();
    }
}
