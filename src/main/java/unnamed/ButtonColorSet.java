package unnamed;

/** A button's colours (material3 ButtonColors), as a button's restart lambda hands them on. */
public final class ButtonColorSet {
    public final androidx.compose.material3.ButtonColors real;

    public ButtonColorSet(androidx.compose.material3.ButtonColors real) {
        this.real = real;
    }
}
