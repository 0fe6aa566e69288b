package unnamed;

/**
 * The owner of recompose scopes (Compose's RecomposeScopeOwner, a composition): a DispatchState
 * (a recompose scope) hands it invalidations through dispatch, and on release marks it closed
 * (scopes to clean up) and lets its invalidator know. The real Compose runtime does this work
 * for the app's composables; this type serves the decompiled slot-table helpers. The build tool
 * merged other holders into it, told apart by kind (DefaultSettings holds a kind-2 one).
 */
public class Dispatcher {
    public final int kind;

    /**
     * Set when one of its scopes was released.
     */
    public boolean closed;

    public Invalidator invalidator;

    /** An AnimationTimer: work still running; a completer waits for it to read zero. */
    public Object counter;

    public Dispatcher() {
        this(0);
    }

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Records that scope must recompose because instance changed; null means "ignored". A
     * Dispatcher that owns no scopes ignores every invalidation.
     */
    public DispatchResult dispatch(DispatchState scope, Object instance) {
        return null;
    }

    /**
     * Told when a scope of the owner goes away.
     */
    public interface Invalidator {
        void invalidate();
    }
}
