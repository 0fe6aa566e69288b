package unnamed;

/** Row's remembered measure policy (rememberRowMeasurePolicy) under the name the button content uses. */
public abstract class ProvidedValuesFactory {
    public static ProvidedValues create(ThemeValue horizontalArrangement, VerticalPlacement verticalAlignment, xe0 composer, int changed) {
        return PairRemember.rowPolicy(horizontalArrangement, (jg) verticalAlignment, composer, changed);
    }
}
