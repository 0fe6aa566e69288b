package unnamed;

/**
 * Compose's PlatformParagraphStyle as the text styles hold it (its fields are typed by this
 * name); PlatformParagraphStyle is the one implementation.
 */
public interface ParagraphStyleSettings {
}
