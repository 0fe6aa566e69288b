/*
 * Replaces the current selection with text; a collapsed selection makes this an insert at the
 * cursor. EditCommands then places the cursor according to newCursorPosition.
 */
package unnamed;

/** Compose's CommitTextCommand built from a plain string (typed characters): replaces the selection. */
public final class InsertTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public InsertTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        // The selection may run backwards. min and max put it in order, so a selection from 5 to 2
        // replaces characters 2 through 5.
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        EditCommands.replaceAndPlaceCursor(buffer, start, end, text, newCursorPosition);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
