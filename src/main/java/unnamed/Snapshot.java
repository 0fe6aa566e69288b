package unnamed;

/** A snapshot of the state system as its opening registers it: its id. */
public abstract class Snapshot {
    private final long id;

    protected Snapshot(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }
}
