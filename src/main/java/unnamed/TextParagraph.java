package unnamed;

/** Compose's AndroidParagraph as the path code reads it: its text and the layout that draws it. */
public final class TextParagraph {
    public final CharSequence text;
    public final TextLayoutHolder textLayout;

    public TextParagraph(CharSequence text, TextLayoutHolder textLayout) {
        this.text = text;
        this.textLayout = textLayout;
    }
}
