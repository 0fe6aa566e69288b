package unnamed;

/** Compose's ImeOptions as the text field node reads them: the IME action the keyboard offers. */
public final class ArgsHolder {
    public final int imeAction;

    public ArgsHolder(int imeAction) {
        this.imeAction = imeAction;
    }
}
