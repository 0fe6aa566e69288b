package unnamed;

/**
 * A modifier element that makes and updates its node (Compose's ModifierNodeElement): create on
 * first use, update when an equal-typed element replaces it.
 */
public abstract class ElementFactory {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
