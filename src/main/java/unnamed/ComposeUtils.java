package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;

/** Compose helpers under a descriptive name: Color(argb) and materializeModifier. */
public abstract class ComposeUtils {
    /** Color(0xAARRGGBB) as its packed long. */
    public static final long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static final Modifier2 materializeModifier(xe0 composer, Object modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, Modifier2.real(modifier)));
    }
}
