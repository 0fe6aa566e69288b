package unnamed;

/**
 * A layout node as autofill reads it: its semantics id and configuration, its children, its
 * owner (null while detached) and its modifier chain with the outer drawing layer.
 */
public class UiNode {
    public Integer semanticsId;
    public final UiNodeChain nodes = new UiNodeChain();
    public SemanticsConfig semanticsConfig;
    public ChildList children;
    public Object owner;

    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }

    public ChildList getChildren() {
        return children;
    }

    public Object getOwner() {
        return owner;
    }

    /** The modifier chain of a UiNode as autofill reads it: its outermost drawing layer. */
    public static final class UiNodeChain {
        public final RenderTarget outerCoordinator = new RenderTarget();
    }
}
