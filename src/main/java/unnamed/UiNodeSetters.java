package unnamed;

/** ComposeUiNode's factory and setters under a descriptive name; see lr and na. */
public abstract class UiNodeSetters {
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;
    public static final na setModifier = na.SET_MODIFIER;
    public static final na setMeasurePolicy = na.SET_MEASURE_POLICY;
    public static final na setLocals = na.SET_LOCALS;
    public static final na setKeyHash = na.SET_KEY_HASH;
}
