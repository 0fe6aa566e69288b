/*
 * Turns a plain string and cursor position into an edit command by holding the matching
 * CommitTextCommand and passing apply, equality, hash and text straight to it.
 */
package unnamed;

/** Compose's CommitTextCommand built from a plain string (semantics setText): the CommitTextCommand of that text. */
public final class ReplaceTransform implements EditCommand {
    public final CommitTextCommand command;

    public ReplaceTransform(String text, int newCursorPosition) {
        this.command = new CommitTextCommand(new Chunk(text), newCursorPosition);
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        this.command.apply(buffer);
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests wholly on the wrapped command, as hashCode does, so the two stay
        // consistent.
        return other instanceof ReplaceTransform && ((ReplaceTransform) other).command.equals(command);
    }

    @Override
    public int hashCode() {
        return command.hashCode();
    }

    @Override
    public String toString() {
        return command.toString();
    }
}
