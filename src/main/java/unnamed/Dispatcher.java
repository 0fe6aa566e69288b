package unnamed;

/**
 * The owner of recompose scopes (Compose's RecomposeScopeOwner, a composition): a DispatchState
 * (a recompose scope) hands it invalidations through dispatch, and on release marks it closed
 * (scopes to clean up) and lets its invalidator know. The real Compose runtime does this work
 * for the app's composables; this type serves the decompiled slot-table helpers.
 */
public abstract class Dispatcher {
    /**
     * Set when one of its scopes was released.
     */
    public boolean closed;

    public Invalidator invalidator;

    /** An AnimationTimer: work still running; a completer waits for it to read zero. */
    public Object counter;

    /**
     * Records that scope must recompose because instance changed; null means "ignored".
     */
    public abstract DispatchResult dispatch(DispatchState scope, Object instance);

    /**
     * Told when a scope of the owner goes away.
     */
    public interface Invalidator {
        void invalidate();
    }
}
