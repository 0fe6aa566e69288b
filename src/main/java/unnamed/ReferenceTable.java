package unnamed;

/** The node stack (Compose's MutableVector) as the modifier-local walk makes it: from its initial array. */
public final class ReferenceTable extends NodeStack {
    /** An empty stack with room for as many nodes as content holds. */
    public ReferenceTable(Object[] content) {
        super(content.length);
    }
}
