package unnamed;

/**
 * Compose's CommitTextCommand: replaces the selection with the text and puts the cursor
 * relative to it (newCursorPosition > 0: after the text, counted from its end minus one;
 * otherwise before it, counted from its start).
 */
public final class CommitTextCommand implements EditCommand {
    public final Chunk annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(Chunk annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        String text = annotatedText.text;
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        EditCommands.replaceAndPlaceCursor(buffer, start, end, text, newCursorPosition);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommitTextCommand && ((CommitTextCommand) other).annotatedText.text.equals(annotatedText.text)
                && ((CommitTextCommand) other).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return annotatedText.text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
