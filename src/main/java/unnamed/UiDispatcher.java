package unnamed;

/**
 * The context a launcher item's start runs in. It makes blocking binder calls (activity task
 * manager), so it is Dispatchers.IO.
 */
public abstract class UiDispatcher {
    public static final DispatcherType INSTANCE = DispatcherType.IO;

    private UiDispatcher() {
    }
}
