package unnamed;

/** Holder the merged layout code touches before emitting a node (Compose's ComposeUiNode companion). */
public abstract class ComposeKeys {
    public static final Object keyHolder = NodeFactory.CONSTRUCTOR;
}
