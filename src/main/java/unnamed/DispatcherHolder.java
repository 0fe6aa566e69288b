package unnamed;

/**
 * Dispatchers as the launcher and the LAN runtime read them: defaultDispatcher (the Dispatchers
 * object itself, read before a launch) and dispatcher, Dispatchers.Default for the runtime scope.
 */
public abstract class DispatcherHolder {
    public static final DispatcherType defaultDispatcher = DispatcherType.DEFAULT;
    public static final DispatcherType dispatcher = DispatcherType.DEFAULT;

    private DispatcherHolder() {
    }
}
