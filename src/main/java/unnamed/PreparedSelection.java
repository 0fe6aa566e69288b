package unnamed;

/**
 * Compose's TextFieldPreparedSelection: a working copy of the text and selection that a key
 * command changes (the caller compares it with the original afterwards).
 */
public final class PreparedSelection {
    public final TextValue original;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final PreparedSelectionState state;
    public String text;
    public long selection;

    public PreparedSelection(TextValue original, Object offsetMapping, Object layoutResult, PreparedSelectionState state) {
        this.original = original;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.text = original.text;
        this.selection = original.selection;
    }

    public int start() {
        return TextRanges.start(selection);
    }

    public int end() {
        return TextRanges.end(selection);
    }

    public void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        selection = TextRanges.pack(clamped, clamped);
    }

    public void select(int start, int end) {
        selection = TextRanges.pack(Math.max(0, Math.min(start, text.length())), Math.max(0, Math.min(end, text.length())));
    }

    /** Replaces from..to and puts the cursor after the replacement. */
    public void replace(int from, int to, String replacement) {
        int a = Math.max(0, Math.min(from, to));
        int b = Math.min(text.length(), Math.max(from, to));
        text = text.substring(0, a) + replacement + text.substring(b);
        setCursor(a + replacement.length());
    }
}
