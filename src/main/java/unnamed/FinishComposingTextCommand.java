package unnamed;

/** Compose's FinishComposingTextCommand: ends composition (the buffer here keeps none, so the text stays as it is). */
public final class FinishComposingTextCommand implements EditCommand {
    public static final FinishComposingTextCommand INSTANCE = new FinishComposingTextCommand();

    @Override
    public void apply(TextEditingBuffer buffer) {
        // Composition is not tracked by TextEditingBuffer; the committed text is already in place.
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
