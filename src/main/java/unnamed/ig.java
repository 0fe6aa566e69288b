package unnamed;

import androidx.compose.ui.Alignment;

/** A horizontal alignment under its obfuscated name; see HorizontalAlignment. */
public final class ig extends HorizontalAlignment {
    public ig(Alignment.Horizontal real) {
        super(real);
    }
}
