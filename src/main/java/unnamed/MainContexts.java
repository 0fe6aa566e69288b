package unnamed;

/**
 * Dispatchers.Main (INSTANCE); INSTANCE.immediate is Main.immediate.
 */
public abstract class MainContexts {
    public static final DispatcherType INSTANCE = DispatcherType.MAIN;

    private MainContexts() {
    }
}
