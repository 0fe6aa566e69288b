package unnamed;

/** kotlinx's BlockingEventLoop: the event loop bound to the thread that created it. */
public final class ThreadBoundContext extends ThreadEventLoop {
    public final Thread thread;

    public ThreadBoundContext(Thread thread) {
        this.thread = thread;
    }
}
