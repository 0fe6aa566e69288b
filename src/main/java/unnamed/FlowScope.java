package unnamed;

/**
 * What a state-producing flow starts from: the initial snapshot, the context its collection runs in
 * and the equality policy of the produced state.
 */
public final class FlowScope {
    public final Object snapshot;
    public final FlowContext context;
    public final Object policy;

    public FlowScope(Object snapshot, FlowContext context, Object policy) {
        this.snapshot = snapshot;
        this.context = context;
        this.policy = policy;
    }
}
