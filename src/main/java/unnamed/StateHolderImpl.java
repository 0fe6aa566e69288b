package unnamed;

/**
 * The part of a recomposer the snapshot apply observer touches: its lock, its state flow, the
 * states changed since the last pass (pending) and the continuation waiting for work, which
 * takeWaiter hands out once.
 */
public final class StateHolderImpl {
    public final Object lock = new Object();
    public final AtomicStateRef state;
    public final StateSet pending = new StateSet();
    public Object waiter;

    public StateHolderImpl(Object initialState) {
        this.state = new AtomicStateRef(initialState);
    }

    /** The waiting continuation, if any, cleared so that it is resumed only once (call under lock). */
    public Object takeWaiter() {
        Object taken = waiter;
        waiter = null;
        return taken;
    }
}
