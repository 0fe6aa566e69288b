package unnamed;

/** A snapshot mutable state (mutableStateOf) under the decompiled name ml1; see ObservableState. */
public final class ml1 extends ObservableState {
    /** mutableStateOf(value, policy): policy wraps the real SnapshotMutationPolicy (ua1.h). */
    public ml1(Object value, ua1 policy) {
        super(value, policy.real);
    }

    /** mutableStateOf(value) with structural equality. */
    public ml1(Object value) {
        super(value, null);
    }
}
