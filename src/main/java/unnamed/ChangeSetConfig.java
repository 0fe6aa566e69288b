package unnamed;

/** The initial capacity of a snapshot flow manager's change sets. */
public abstract class ChangeSetConfig {
    public static final int initialCapacity = 16;
}
