package unnamed;

/**
 * Compose's SetComposingRegionCommand. The buffer here keeps no composing region, so applying it
 * changes nothing; it is kept for the command log (toString).
 */
public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(TextEditingBuffer buffer) {
        // No composing region in TextEditingBuffer: nothing to mark.
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
