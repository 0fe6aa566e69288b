/*
 * Atomic operations for a future's state, done through five reflective field updaters supplied by
 * the caller, one each for a waiter's thread, a waiter's next link, and the future's waiter list,
 * listener and value. The two put methods only write fields of a Waiter node. The three cas
 * methods swap a field of a FutureState and retry while it still holds the expected reference.
 * Each updater must match the field type of its target class, or the updater throws when used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full memory fence, so other threads may see the
        // new link later than they would after a volatile write.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        // Same ordered, unfenced store as putNext, here for the waiting thread.
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(FutureState future, Listener expect) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, Listener.TOMBSTONE)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            // Comparison is by reference identity, not equals; success returns true at once.
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            // Same retry rule as casValue, applied to the head of the waiter list.
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }
}
