/*
 * Element that builds semantics from a property-setting function. Each config request starts a
 * fresh non-merging, clearing config and lets the function fill it. Equality is by function
 * identity. create builds a node with the same two flags, and update only swaps the function on an
 * existing node.
 */
package unnamed;

public final class SemanticsElement extends ElementFactory implements SemanticsProvider {
    public final Converter properties;

    public SemanticsElement(Converter converter) {
        this.properties = converter;
    }

    @Override
    public final SemanticsConfig getSemanticsConfig() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergingDescendants = false;
        config.clearingSemantics = true;
        this.properties.invoke(config);
        return config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SemanticsElement) && this.properties == ((SemanticsElement) other).properties;
    }

    @Override
    public final ElementNode create() {
        return new SemanticsElementNode(false, true, this.properties);
    }

    @Override
    public final void update(ElementNode node) {
        ((SemanticsElementNode) node).properties = this.properties;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }
}
