package unnamed;

/** The continuation of an emitter suspended until its value enters a shared flow's buffer. */
public interface PendingContinuation extends Continuation {
}
