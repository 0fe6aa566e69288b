/*
 * An edit command that empties a text buffer and puts the cursor at its start; all instances
 * compare equal.
 */
package unnamed;

/** Compose's DeleteAllCommand: removes all text; the selection collapses to 0. */
public final class NoOpTransform implements EditCommand {
    @Override
    public void apply(TextEditingBuffer buffer) {
        buffer.delete(0, buffer.content.length());
        // Deleting first makes offset 0 valid for both selection ends.
        buffer.selectionStart = 0;
        buffer.selectionEnd = 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoOpTransform;
    }

    @Override
    public int hashCode() {
        return NoOpTransform.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
