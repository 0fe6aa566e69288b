package unnamed;

/** Traverse keys: nodes that share one find each other among their ancestors. */
public abstract class NodeKeys {
    /** The key of the scoped controller nodes. */
    public static final Object traverseKey = new Object();
}
