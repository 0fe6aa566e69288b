package unnamed;

/**
 * LineHeightStyle.Alignment values: zero is Top (no space above the text).
 */
public abstract class StyleDefaults {
    public static final float zero = 0.0f;
}
