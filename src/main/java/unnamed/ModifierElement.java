package unnamed;

/**
 * One element of a modifier chain (Compose's Modifier.Element), and the base of the chain's nodes:
 * the node that stands for it (itself) and its kinds (a bit set).
 */
public abstract class ModifierElement implements androidx.compose.ui.Modifier.Element {
    public final ModifierElement node = this;
    public int kindSet;
}
