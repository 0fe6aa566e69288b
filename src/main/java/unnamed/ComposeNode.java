package unnamed;

/** ComposeUiNode's factory and setters under a descriptive name (SNAPSHOT_POLICY/SET_VALUE: the measure policy and key-hash setters). */
public abstract class ComposeNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final na SNAPSHOT_POLICY = na.SET_MEASURE_POLICY;
    public static final na SET_VALUE = na.SET_KEY_HASH;
    public static final na SET_MODIFIER = na.SET_MODIFIER;
    public static final na SET_LOCAL_MAP = na.SET_LOCALS;
}
