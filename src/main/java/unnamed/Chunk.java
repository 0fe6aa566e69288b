package unnamed;

/** Compose's AnnotatedString as the autofill and text-transform code reads it: its text. */
public final class Chunk implements AnnotatedText {
    public final String text;

    public Chunk(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Chunk && ((Chunk) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
