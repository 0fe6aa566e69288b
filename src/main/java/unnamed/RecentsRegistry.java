package unnamed;

/** Process-wide registry of the recents side: the tasks started on virtual displays. */
public final class RecentsRegistry {
    public static final RecentsRegistry INSTANCE = new RecentsRegistry();
    public static final DisplayRegistry displays = new DisplayRegistry();

    private RecentsRegistry() {
    }
}
