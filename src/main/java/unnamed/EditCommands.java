package unnamed;

/** Shared steps of the edit commands (Compose's EditCommand.kt helpers). */
public abstract class EditCommands {
    /** Replaces start..end with text and puts the cursor as Compose's commit does. */
    static void replaceAndPlaceCursor(TextEditingBuffer buffer, int start, int end, String text, int newCursorPosition) {
        buffer.content.replace(start, end, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.content.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
    }

    static void setSelection(TextEditingBuffer buffer, int start, int end) {
        int length = buffer.content.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(0, Math.min(end, length));
        buffer.selectionStart = Math.min(from, to);
        buffer.selectionEnd = Math.max(from, to);
    }
}
