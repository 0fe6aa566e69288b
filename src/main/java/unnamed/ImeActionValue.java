package unnamed;

/** Compose's ImeAction as a semantics value: the field's IME action code (EditorInfo.IME_ACTION_*). */
public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
