package unnamed;

/** The pairing step the service shows before any runtime exists. */
public abstract class NetworkStatus {
    public static final Object INITIAL = IdleState.INSTANCE;
}
