package unnamed;

/** A modifier node (the real Modifier.Node): the unit of a modifier's behaviour attached to a layout node. */
public abstract class NodeModifier extends androidx.compose.ui.Modifier.Node {
}
