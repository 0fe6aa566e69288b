package unnamed;

/**
 * Compose's EditCommand: one change to an editing buffer (commit text, delete around the
 * cursor, set the selection ...), applied in order by the text-input session.
 */
public interface TextEditCommand {
    void apply(TextEditingBuffer buffer);
}
