/*
 * Gives each thread one lazily created ThreadBoundContext, kept in a shared ThreadLocal and
 * returned as that thread's ThreadEventLoop on every later call.
 */
package unnamed;

public abstract class PerThreadStore {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadEventLoop forCurrentThread() {
        ThreadEventLoop res = (ThreadEventLoop) PerThreadStore.threadLocal.get();
        Object r = res;
        if (res == null) {
            Thread thread = Thread.currentThread();
            r = new ThreadBoundContext(thread);
            PerThreadStore.threadLocal.set(r);
        }

        return (ThreadEventLoop) r;
    }
}
