package unnamed;

/**
 * Dispatchers.Default under the name the service's and recents' launch code reads; it is
 * CoroutineDispatchers.DEFAULT.
 */
public abstract class DispatcherProvider {
    public static final DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;

    private DispatcherProvider() {
    }
}
