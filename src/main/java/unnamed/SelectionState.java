package unnamed;

/**
 * The text and selection a key command edits: selection is a packed TextRange (start high, end
 * low 32 bits); word and line bounds are taken around the selection's end, null at the text's
 * edge where there is none.
 */
public final class SelectionState {
    /** The text being edited. */
    public static final class Buffer {
        public final String content;

        public Buffer(String content) {
            this.content = content;
        }
    }

    public final Buffer buffer;
    public final long selection;

    public SelectionState(String text, long selection) {
        this.buffer = new Buffer(text);
        this.selection = selection;
    }

    private int position() {
        return Math.max(0, Math.min((int) selection, buffer.content.length()));
    }

    public final Integer wordStart() {
        String text = buffer.content;
        int i = position();
        while (i > 0 && !Character.isLetterOrDigit(text.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && Character.isLetterOrDigit(text.charAt(i - 1))) {
            i--;
        }
        return i == position() ? null : i;
    }

    public final Integer wordEnd() {
        String text = buffer.content;
        int i = position();
        while (i < text.length() && !Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        return i == position() ? null : i;
    }

    public final Integer lineStart() {
        int start = AndroidUtils.lineStartIndex(buffer.content, position());
        return start == position() ? null : start;
    }

    public final Integer lineEnd() {
        int end = AndroidUtils.indexOfLineEnd(buffer.content, position());
        return end == position() ? null : end;
    }
}
