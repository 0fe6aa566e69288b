/*
 * Wraps a kotlinx dispatcher so it can be used under the app's dispatcher types. Every context
 * operation goes to the real dispatcher, and results that are contexts are wrapped back through
 * CoroutineBridge.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A real kotlinx dispatcher as a context under the app's dispatcher names. DEFAULT, IO and MAIN are
 * Dispatchers.Default / IO / Main; immediate is Main.immediate for MAIN (the dispatcher itself
 * otherwise).
 */
public final class DispatcherType implements CoroutineBridge.Wrapper, mw, DefaultDispatcher, WorkDispatcher {
    public static final DispatcherType DEFAULT = new DispatcherType(Dispatchers.getDefault(), null);
    public static final DispatcherType IO = new DispatcherType(Dispatchers.getIO(), null);
    /**
     * main() runs once at class load, after DEFAULT and IO.
     */
    public static final DispatcherType MAIN = main();

    public final CoroutineDispatcher real;
    public final DispatcherType immediate;

    private DispatcherType(CoroutineDispatcher real, DispatcherType immediate) {
        this.real = real;
        // A null immediate means the dispatcher is its own immediate one, so immediate is never
        // null.
        this.immediate = immediate == null ? this : immediate;
    }

    private static DispatcherType main() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        CoroutineDispatcher immediate;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException | IllegalStateException e) {
            // No Android main looper (a plain JVM): the missing Main dispatcher fails only when used.
            immediate = main;
        }
        // If the immediate dispatcher is the same object as Main, no second wrapper is made and
        // MAIN.immediate is MAIN itself.
        return new DispatcherType(main, immediate == main ? null : new DispatcherType(immediate, null));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // The other context is unwrapped, added to the real dispatcher, and the combined context
        // is wrapped again.
        return CoroutineBridge.context(this.real.plus(CoroutineBridge.real(context)));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return CoroutineBridge.context(this.real.minusKey(key));
    }

    @Override
    public kotlin.coroutines.CoroutineContext realContext() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal exactly when they hold the same dispatcher instance, and hashCode
        // follows the same dispatcher.
        return other instanceof DispatcherType && ((DispatcherType) other).real == this.real;
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
