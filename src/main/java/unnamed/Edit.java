package unnamed;

/**
 * Compose's TextFieldValue: the text (content.text), the selection packed as a TextRange (start
 * in the high 32 bits, end in the low ones).
 */
public final class Edit {
    /** The text (an AnnotatedString). */
    public final Chunk content;
    public final long selection;
    /** The selection as the cursor range (same packed value). */
    public final long cursor;

    /** defaults: $default bits of TextFieldValue(text, selection, composition); the composition is always absent. */
    public Edit(long selection, String text, int defaults) {
        this.content = new Chunk(text == null ? "" : text);
        this.selection = selection;
        this.cursor = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Edit && ((Edit) other).selection == selection && ((Edit) other).content.text.equals(content.text);
    }

    @Override
    public int hashCode() {
        return content.text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + content.text + "', selection=" + (int) (selection >> 32) + ".." + (int) selection + ")";
    }
}
