package unnamed;

/** Compose's Modifier (wrapper of the real one); see r71 for the members and Modifier for the other name. */
public class Modifier2 extends Modifier {
    Modifier2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    /** Wraps a real Modifier (the empty Modifier as DefaultModifier.INSTANCE). */
    public static Modifier2 of(androidx.compose.ui.Modifier real) {
        if (real == null || real == androidx.compose.ui.Modifier.Companion) {
            return DefaultModifier.INSTANCE;
        }
        return new Modifier2(real);
    }

    /** The real Modifier of a wrapper, a real Modifier, or the empty Modifier for null. */
    public static androidx.compose.ui.Modifier real(Object modifier) {
        androidx.compose.ui.Modifier real = toReal(modifier);
        return real == null ? androidx.compose.ui.Modifier.Companion : real;
    }
}
