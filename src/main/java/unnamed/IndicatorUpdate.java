/*
 * Holds every argument of ProgressIndicators.CircularProgressIndicator so the composer can call it
 * again with the same modifier, colors, stroke, cap and gap when its scope restarts.
 */
package unnamed;

/**
 * Restart block of ProgressIndicators.CircularProgressIndicator: reruns it with its arguments.
 */
public final class IndicatorUpdate implements fe0 {
    public final Modifier2 modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;
    public final int defaults;

    public IndicatorUpdate(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object ignoredChanged) {
        // Only changed is adjusted: its lowest bit is set before qg0.Q. defaults is passed on
        // unchanged, and the composer's second argument is ignored.
        ProgressIndicators.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
            (Composer) composer, qg0.Q(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }
}
