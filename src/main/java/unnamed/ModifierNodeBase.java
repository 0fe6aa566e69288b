package unnamed;

/** A node of a modifier chain (the real Modifier.Node), the base of the decompiled modifier nodes. */
public abstract class ModifierNodeBase extends androidx.compose.ui.Modifier.Node {
}
