/*
 * Checks that both counts are non-negative, then hands the deletion to a
 * DeleteSurroundingTextCommand with the same counts. The counts here are in chars, not code
 * points.
 */
package unnamed;

/** Compose's DeleteSurroundingTextCommand: deletes chars before and after the selection. */
public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        // Negative counts fail here, at construction, rather than later in apply.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        // A new delegate is built on each apply, since this command keeps only the two counts.
        new DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).apply(buffer);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
