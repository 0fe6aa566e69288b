package unnamed;

/**
 * The context the recents screen's background work runs in: kotlinx Dispatchers.IO (binder calls
 * to the task manager, task snapshots).
 */
public abstract class LaunchDefaults {
    public static final CoroutineContext context = CoroutineBridge.context(kotlinx.coroutines.Dispatchers.getIO());
}
