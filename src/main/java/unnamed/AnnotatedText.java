package unnamed;

/** Compose's AnnotatedString as the text field node names it; Chunk is one. */
public interface AnnotatedText {
}
