package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class DefaultStyles {
    /**
     * The default text style (Compose's TextStyle.Default). The first commit built it as a copy with a
     * top-aligned, untrimmed LineHeightStyle; that copy is left out (ServiceProvider 6, its only
     * reader, is never built).
     */
    public static final TextStyle DEFAULT_STYLE = TextStyle.Companion.getDefault();
}
