package unnamed;

/** The fade of an enter or exit transition (Compose's Fade): the spec it animates alpha with. */
public final class TransitionPart {
    public final TimeSpec animationSpec;

    public TransitionPart(TimeSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
