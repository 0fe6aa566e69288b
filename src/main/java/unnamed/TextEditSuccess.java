package unnamed;

/** The remote text edit was applied to the focused field. */
public final class TextEditSuccess implements TextEditResult {
    public static final TextEditSuccess INSTANCE = new TextEditSuccess();

    private TextEditSuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
