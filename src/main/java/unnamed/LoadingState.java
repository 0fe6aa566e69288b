package unnamed;

/**
 * The load state while the launcher apps are still being read.
 */
public final class LoadingState implements LoadedState2 {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
