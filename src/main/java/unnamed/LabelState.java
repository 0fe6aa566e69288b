package unnamed;

/** A named state of a transition (its label). */
public final class LabelState {
    public final String label;

    public LabelState(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
