/*
 * An edit command that only moves the selection and leaves the text unchanged.
 */
package unnamed;

/** Compose's SetSelectionCommand: sets the selection (clamped to the text). */
public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        // start and end are passed as given, even when start exceeds end; any range handling is
        // left to EditCommands.setSelection.
        EditCommands.setSelection(buffer, start, end);
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
