/*
 * Stands for an empty coroutine context in the app's context wrapper type: realContext hands back
 * kotlin's own empty context, and lookups, folds and key removals all behave as if nothing were
 * stored.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin's EmptyCoroutineContext under the app's name (INSTANCE): no elements; adding a context
 * gives that context.
 */
public final class NoContext implements CoroutineBridge.Wrapper, mw {
    public static final NoContext INSTANCE = new NoContext();

    private NoContext() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext realContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // With no elements, any key lookup finds nothing.
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // There is no element to visit, so the accumulator comes back untouched.
        return initial;
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return CoroutineBridge.context(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Removing a key from nothing leaves this same instance.
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
