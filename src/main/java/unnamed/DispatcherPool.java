package unnamed;

/**
 * The dispatchers for blocking work (binder calls to system services, package manager, files):
 * both are Dispatchers.IO.
 */
public abstract class DispatcherPool {
    public static final DispatcherType background = DispatcherType.IO;
    public static final DispatcherType io = DispatcherType.IO;

    private DispatcherPool() {
    }
}
