package unnamed;

/**
 * Compose's SetComposingTextCommand. The buffer here keeps no composing region, so the composing
 * text replaces the selection like a commit and the cursor is placed the same way.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final Chunk annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(Chunk annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        EditCommands.replaceAndPlaceCursor(buffer, start, end, annotatedText.text, newCursorPosition);
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
