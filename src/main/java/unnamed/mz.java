package unnamed;

/** kotlinx.coroutines' DefaultScheduler under its obfuscated name: i is the one instance, h its scheduler. */
public final class mz {
    public static final mz i = new mz();

    public final CoroutineScheduler h = new CoroutineScheduler();

    private mz() {
    }
}
