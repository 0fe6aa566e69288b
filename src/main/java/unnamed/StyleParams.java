package unnamed;

/**
 * Compose's LineHeightStyle: where the line height puts the text (alignment as a fraction of the
 * extra space), which first/last line space is trimmed, and the mode.
 */
public final class StyleParams {
    public final float alignment;
    public final int trim;
    public final int mode;

    public StyleParams(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
