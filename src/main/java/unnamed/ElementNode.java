package unnamed;

/** The node a modifier element makes (a Modifier.Node of the modifier chain). */
public abstract class ElementNode {
}
