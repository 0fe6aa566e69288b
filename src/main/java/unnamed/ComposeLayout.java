package unnamed;

/** ComposeUiNode's factory and setters under a descriptive name; see lr and na. */
public abstract class ComposeLayout {
    public static final NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;
    public static final na setPolicy = na.SET_MEASURE_POLICY;
    public static final na setModifier = na.SET_MODIFIER;
    public static final na setLocals = na.SET_LOCALS;
    public static final na setKeyHash = na.SET_KEY_HASH;
}
