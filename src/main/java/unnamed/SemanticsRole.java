package unnamed;

/** Compose's semantics Role (button, checkbox ...) of a clickable node, by its int value. */
public final class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }
}
