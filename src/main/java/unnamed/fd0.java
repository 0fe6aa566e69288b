package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under their obfuscated name: j bold. */
public abstract class fd0 {
    public static final FontWeight j = FontWeight.Companion.getBold();
}
