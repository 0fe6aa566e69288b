package unnamed;

/** The remote text action was applied to the focused field. */
public final class TextActionSuccess implements TextActionResult {
    public static final TextActionSuccess INSTANCE = new TextActionSuccess();

    private TextActionSuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
