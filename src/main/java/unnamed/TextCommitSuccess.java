package unnamed;

/** The remote text commit was applied to the focused field. */
public final class TextCommitSuccess implements TextCommitResult {
    public static final TextCommitSuccess INSTANCE = new TextCommitSuccess();

    private TextCommitSuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
