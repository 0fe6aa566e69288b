package unnamed;

/**
 * Dispatchers.Default under the name FenmeVanService reads before it launches display work.
 */
public abstract class CoroutineDispatchers {
    public static final DefaultDispatcher DEFAULT = DispatcherType.DEFAULT;

    private CoroutineDispatchers() {
    }
}
