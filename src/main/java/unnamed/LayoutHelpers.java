package unnamed;

/** Layout policies of the merged composables. */
public abstract class LayoutHelpers {
    /** Box's measure policy for alignment (uh.d = rememberBoxMeasurePolicy). */
    public static xo boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return uh.d(alignment, propagateMinConstraints);
    }
}
