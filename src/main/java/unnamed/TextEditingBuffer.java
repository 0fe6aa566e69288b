package unnamed;

/**
 * Compose's EditingBuffer: text plus a selection that follows edits. delete(start, end) removes
 * that range (in either order) and moves the selection the way the text moved.
 */
public final class TextEditingBuffer {
    public final TextBuffer content;
    public int selectionStart;
    public int selectionEnd;

    public TextEditingBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.content = new TextBuffer(text);
        this.selectionStart = Math.max(0, Math.min(selectionStart, text.length()));
        this.selectionEnd = Math.max(this.selectionStart, Math.min(selectionEnd, text.length()));
    }

    public final void delete(int start, int end) {
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(content.length(), Math.max(start, end));
        if (from >= to) {
            return;
        }
        content.replace(from, to, "");
        selectionStart = shift(selectionStart, from, to);
        selectionEnd = shift(selectionEnd, from, to);
    }

    private static int shift(int offset, int from, int to) {
        if (offset <= from) {
            return offset;
        }
        if (offset >= to) {
            return offset - (to - from);
        }
        return from;
    }
}
