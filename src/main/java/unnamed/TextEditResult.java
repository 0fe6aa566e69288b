package unnamed;

/** Outcome of a remote text edit: TextEditSuccess.INSTANCE or a TextEditFailure. */
public interface TextEditResult {
}
