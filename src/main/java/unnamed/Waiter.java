package unnamed;

/**
 * A thread blocked in a future's get(): a node of the future's waiter stack (thread to unpark, next
 * node). Both fields are written through FieldUpdaterAtomicHelper's updaters, so they are volatile
 * instance fields under exactly these names.
 */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        this.thread = Thread.currentThread();
    }
}
