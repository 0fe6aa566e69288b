/*
 * Groups a layout scope, a style source, timing and density, resolves a derived style from source
 * and scope once at construction, and leaves the anchor unset.
 */
package unnamed;

public final class LayoutAnimationState {
    public static LayoutAnimationState instance;
    public float anchorX;
    public float anchorY;
    public final DensityInfo density;
    public final StyleSource derived;
    public final StyleSource source;
    public final TimingInfo timing;
    public final LayoutContext scope;

    public LayoutAnimationState(LayoutContext scope, StyleSource source, TimingInfo timing, DensityInfo density) {
        this.scope = scope;
        this.source = source;
        this.timing = timing;
        this.density = density;
        this.derived = MeasureHelper.resolve(source, scope);
        // NaN marks "no anchor yet". Every comparison with NaN is false, so checks for it need
        // Float.isNaN.
        anchorX = Float.NaN;
        anchorY = Float.NaN;
    }
}
