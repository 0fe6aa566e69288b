package unnamed;

/**
 * What an enter or exit transition does (Compose's TransitionData): its fade, slide and size
 * change; a set bit of mask (bit 1 the slide, bit 2 the size change) leaves that part out.
 */
public final class TransitionParams {
    public final TransitionPart fade;
    public final Object slide;
    public final Object changeSize;

    public TransitionParams(TransitionPart fade, Object slide, Object changeSize, int mask) {
        this.fade = fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
    }
}
