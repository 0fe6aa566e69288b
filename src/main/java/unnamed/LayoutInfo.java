package unnamed;

/**
 * Compose's ParagraphInfo: one paragraph of a multi-paragraph text, the range [startIndex, endIndex)
 * of the whole text it holds and the y (offsetY) its top is drawn at.
 */
public final class LayoutInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final float offsetY;

    public LayoutInfo(TextParagraph paragraph, int startIndex, int endIndex, float offsetY) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offsetY = offsetY;
    }

    /** An index of the whole text as an index of this paragraph, clamped into the paragraph. */
    public int toLocalIndex(int index) {
        return Math.max(this.startIndex, Math.min(index, this.endIndex)) - this.startIndex;
    }
}
