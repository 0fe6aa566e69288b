package unnamed;

/** Box's measure policy (rememberBoxMeasurePolicy) under the name the box content uses. */
public abstract class MeasurePolicyHolder {
    public static MeasurePolicy createMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return LayoutHelpers.boxPolicy(alignment, propagateMinConstraints);
    }
}
