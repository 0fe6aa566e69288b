package unnamed;

/** kotlinx.coroutines' scheduler limits. */
public abstract class DispatcherConstants {
    /** MAX_POOL_SIZE: the most threads the scheduler may run, (1 << 21) - 2. */
    public static final int MAX_PARALLELISM = (1 << 21) - 2;

    private DispatcherConstants() {
    }
}
