package unnamed;

/** Compose's TextFieldValue in the form the key handler reads: text and selection (a packed TextRanges range). */
public final class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        int length = text.length();
        this.selection = TextRanges.pack(Math.max(0, Math.min(TextRanges.start(selection), length)),
                Math.max(0, Math.min(TextRanges.end(selection), length)));
    }

    /** copy(text, selection) with the decompiled default mask: bit 0 keeps text, bit 1 keeps selection. */
    public static TextValue copyWith(TextValue value, String text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).text.equals(text) && ((TextValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=TextRange(" + TextRanges.start(selection) + ", " + TextRanges.end(selection) + "))";
    }
}
