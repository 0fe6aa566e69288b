/*
 * Deletes up to a set number of characters on each side of an editing buffer's selection, clamped
 * to the text bounds. The two lengths are checked to be non-negative at construction and alone
 * decide equality, hashing and the printed form.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            InternalErrors.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        TextBuffer content = buffer.content;
        int after = this.lengthAfterCursor;
        // Example: selectionEnd 5 and lengthAfterCursor Integer.MAX_VALUE wrap to a negative end,
        // whose sign differs from both operands, so the sign test picks the text length.
        int end = selectionEnd + after;
        // On int overflow fall back to the full text length.
        int safeEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? content.length() : end;
        // Math.min caps the end at the text length, e.g. selectionEnd 5, after 10 and length 8
        // delete positions 5 to 8.
        buffer.delete(buffer.selectionEnd, Math.min(safeEnd, content.length()));
        // selectionStart is read only after the first delete, so the second range is built from
        // the buffer's selection as it stands after that delete.
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        // Example: selectionStart 3 and lengthBeforeCursor 10 give start -7, which Math.max raises
        // to 0, so positions 0 to 3 are removed.
        int start = selectionStart - before;
        // On int overflow fall back to the start of the text.
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand that = (DeleteSurroundingTextCommand) other;
        if (this.lengthBeforeCursor != that.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return RenderUtils.appendWithSuffix(sb, this.lengthAfterCursor, ')');
    }
}
