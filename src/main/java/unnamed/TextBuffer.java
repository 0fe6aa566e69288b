package unnamed;

/**
 * The text of an editing buffer (Compose's PartialGapBuffer, here a StringBuilder).
 */
public final class TextBuffer {
    private final StringBuilder text;

    public TextBuffer(CharSequence initial) {
        this.text = new StringBuilder(initial);
    }

    public final int length() {
        return text.length();
    }

    public final void replace(int start, int end, CharSequence replacement) {
        text.replace(start, end, replacement.toString());
    }

    @Override
    public final String toString() {
        return text.toString();
    }
}
