package unnamed;

/** The orientation action did not run: its session no longer matches its window. */
public final class InactiveState {
    public static final InactiveState INSTANCE = new InactiveState();

    private InactiveState() {
    }

    @Override
    public String toString() {
        return "Inactive";
    }
}
