package unnamed;

/** Compose UI's DelegatingNode: a modifier node that hands its work to a chain of delegates (linked by child). */
public class DelegateNode extends ModifierNode {
    /** The first delegate, or null. */
    public ModifierNode delegate;
}
