package unnamed;

/** ComposeUiNode's companion under its obfuscated name: the node factory and the node setters. */
public abstract class lr {
    public static final NodeFactory b = NodeFactory.CONSTRUCTOR;
    public static final na d = na.SET_MODIFIER;
    public static final na e = na.SET_LOCALS;
    public static final na f = na.SET_MEASURE_POLICY;
    public static final na g = na.SET_KEY_HASH;
}
