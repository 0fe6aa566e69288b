package unnamed;

/**
 * An autofill content type (Compose's ContentType): the Android autofill hints it stands for.
 */
public final class AutofillKey {
    public final String[] hints;

    public AutofillKey(String... hints) {
        this.hints = hints;
    }

    @Override
    public String toString() {
        return String.join(",", this.hints);
    }
}
