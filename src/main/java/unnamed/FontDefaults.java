package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights the merged text calls pass (real FontWeight). */
public abstract class FontDefaults {
    public static final FontWeight bold = FontWeight.Companion.getBold();
}
