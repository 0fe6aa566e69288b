/*
 * Forwards getValue and setValue to a wrapped state holder while also serving as a coroutine scope
 * whose context, returned by getRecord, is the one given at construction.
 */
package unnamed;

public final class StateDelegate implements StateHolder, CoroutineScope {
    public final StateHolder delegate;
    public final CoroutineContext context;

    public StateDelegate(StateHolder stateHolder, CoroutineContext coroutineContext) {
        this.delegate = stateHolder;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getRecord() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
