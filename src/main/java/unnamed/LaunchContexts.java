package unnamed;

/**
 * The context of the virtual launcher's loading and launching blocks (preferences, package manager,
 * activity-task binder calls): Dispatchers.IO.
 */
public abstract class LaunchContexts {
    public static final DispatcherType dispatcher = DispatcherType.IO;

    private LaunchContexts() {
    }
}
