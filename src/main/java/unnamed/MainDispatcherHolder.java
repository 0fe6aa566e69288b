package unnamed;

/**
 * Dispatchers.Main as the recents activity reads it; dispatcher.immediate is Main.immediate.
 */
public abstract class MainDispatcherHolder {
    public static final DispatcherType dispatcher = DispatcherType.MAIN;

    private MainDispatcherHolder() {
    }
}
