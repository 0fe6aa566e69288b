package unnamed;

/** A size Modifier under its obfuscated name (y62.a = fillMaxWidth()); see r71/Modifier2. */
public final class a90 extends Modifier2 {
    public a90(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
