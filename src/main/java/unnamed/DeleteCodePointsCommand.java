/*
 * Deletes a number of code points before the selection start and after the selection end.
 * Surrogate pairs count as one unit, so an emoji is never split.
 */
package unnamed;

/** Compose's DeleteSurroundingTextInCodePointsCommand: like DeleteSurroundingCommand, counted in code points. */
public final class DeleteCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        // Offsets come from this snapshot, taken before either deletion.
        String text = buffer.content.toString();
        int end = buffer.selectionEnd;
        // The walk stops at the end of the text, so asking for more than is there deletes only
        // what exists. A negative count runs no steps.
        for (int i = 0; i < lengthAfterCursor && end < text.length(); i++) {
            end = text.offsetByCodePoints(end, 1);
        }
        int start = buffer.selectionStart;
        for (int i = 0; i < lengthBeforeCursor && start > 0; i++) {
            start = text.offsetByCodePoints(start, -1);
        }
        // The part after the selection goes first so that start and selectionStart still match the
        // text. For example, with a surrogate pair at 2–3 and the caret at 4, a count of 1 before
        // the cursor gives start 2 and removes both chars.
        buffer.delete(buffer.selectionEnd, end);
        buffer.delete(start, buffer.selectionStart);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
