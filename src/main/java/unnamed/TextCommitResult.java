package unnamed;

/** Outcome of a remote text commit: TextCommitSuccess.INSTANCE or a TextCommitFailure. */
public interface TextCommitResult {
}
