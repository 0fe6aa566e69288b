package unnamed;

/** The sequence a snapshot flow manager is reset for (the manager forgets its subscription). */
public interface AsyncSequence {
}
