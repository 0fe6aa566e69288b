package unnamed;

/** One element of a modifier chain (Compose's Modifier.Element). */
public interface ModifierElement extends androidx.compose.ui.Modifier.Element {
}
