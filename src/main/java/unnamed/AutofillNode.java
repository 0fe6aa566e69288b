package unnamed;

/** A node that asks for autofill, known to the platform by its semantics id. */
public final class AutofillNode {
    public final int semanticsId;

    public AutofillNode(int semanticsId) {
        this.semanticsId = semanticsId;
    }
}
