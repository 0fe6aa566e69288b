package unnamed;

/**
 * The app theme's values read from its composition locals: the card border and surface colours
 * (packed Color longs) and the header and body text styles (ng2 or real TextStyle).
 */
public final class ThemeColors {
    public final long borderColor;
    public final long surfaceColor;
    public final Object headerStyle;
    public final Object bodyStyle;

    public ThemeColors(long borderColor, long surfaceColor, Object headerStyle, Object bodyStyle) {
        this.borderColor = borderColor;
        this.surfaceColor = surfaceColor;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
    }
}
