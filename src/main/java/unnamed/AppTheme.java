package unnamed;

import androidx.compose.material3.Typography;

/**
 * The app theme's values for the decompiled screens' theme locals: dark slate surfaces (as the
 * virtual launcher), material3's default type scale.
 */
public abstract class AppTheme {
    static final Typography TYPE = new Typography();

    public static final ThemeColors COLORS = new ThemeColors(0xFF374151L << 32, 0xFF1F2937L << 32,
        new ng2(TYPE.getTitleMedium()), new ng2(TYPE.getBodyMedium()));
    public static final TextStyles TEXT_STYLES = new TextStyles(new ng2(TYPE.getLabelSmall()));
    public static final unnamed.Typography TYPOGRAPHY = new unnamed.Typography(new ng2(TYPE.getBodySmall()));
}
