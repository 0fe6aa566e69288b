/*
 * Declares the atomic writes and compare-and-swaps on a future's waiter list, listener list and
 * value. Concrete helpers supply the actual atomic mechanism.
 */
package unnamed;

/** androidx.concurrent's atomic operations on a future's fields (FieldUpdaterAtomicHelper implements them). */
public abstract class AtomicHelper {
    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(FutureState future, Waiter expect, Waiter update);

    public abstract boolean casListeners(FutureState future, Listener expect);

    public abstract boolean casValue(FutureState future, Object expect, Object update);
}
