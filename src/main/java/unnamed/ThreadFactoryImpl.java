package unnamed;

import java.util.concurrent.ThreadFactory;

/** Thread factory of the background loaders: threads carry the given name and low priority. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int kind;
    public final String name;

    public ThreadFactoryImpl(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
