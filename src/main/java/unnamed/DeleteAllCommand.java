/*
 * A shared, stateless edit command that empties the buffer and leaves a caret at 0.
 */
package unnamed;

/** Compose's DeleteAllCommand: removes all text. */
public final class DeleteAllCommand implements EditCommand {
    public static final DeleteAllCommand INSTANCE = new DeleteAllCommand();

    @Override
    public void apply(TextEditingBuffer buffer) {
        buffer.content.replace(0, buffer.content.length(), "");
        // The selection is reset because its old offsets would point past the now-empty text.
        buffer.selectionStart = 0;
        buffer.selectionEnd = 0;
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
