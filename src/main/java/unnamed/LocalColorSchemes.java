package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * The app theme values local, and a colour of the scheme by material3 token.
 */
public abstract class LocalColorSchemes {
    public static final StaticLocal localScheme = ThemeLocals.LOCAL_THEME;

    public static long resolveColor(ThemeValues theme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(theme.real, token);
    }
}
