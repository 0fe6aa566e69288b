package unnamed;

/** A Modifier built by the layout helpers (size / padding chains), kept as a wrapper of the real one. */
public final class SizeModifier extends Modifier2 {
    public SizeModifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
