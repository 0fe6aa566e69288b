package unnamed;

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed long. */
public abstract class ConstraintsFactory {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
