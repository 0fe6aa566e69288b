package unnamed;

/** The sequence a snapshot flow manager is reset for. */
public interface AsyncSequence {
}
