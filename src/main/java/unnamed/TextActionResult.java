package unnamed;

/** Outcome of a remote text action: TextActionSuccess.INSTANCE or a TextActionFailure. */
public interface TextActionResult {
}
