package unnamed;

/** kotlinx's event loop of one thread (what PerThreadStore keeps per thread). */
public abstract class ThreadEventLoop {
}
