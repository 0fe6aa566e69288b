package unnamed;

/** A Modifier built by the layout helpers (size / padding chains), kept as a wrapper of the real one. */
public final class ModifierChain extends Modifier2 {
    public ModifierChain(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
