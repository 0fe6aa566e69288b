package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;

/** MaterialTheme(colorScheme) { content } with the default shapes and typography. */
public abstract class ThemeWrapper {
    public static void apply(ColorScheme colorScheme, Object shapes, Object typography, Object content, xe0 composer, int changed) {
        Object real = content instanceof ComposableAdapter ? ((ComposableAdapter) content).real : content;
        MaterialThemeKt.MaterialTheme(colorScheme, null, null, (kotlin.jvm.functions.Function2) real, composer.real, changed & 0x1c00, 6);
    }
}
