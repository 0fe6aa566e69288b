package unnamed;

/**
 * The recents cards' measures (dp) for a screen: each card keeps the screen's aspect ratio at
 * about 60% of the screen height (at most 70% of its width), with 16 dp between cards.
 */
public final class VirtualRecentsLayoutSpec {
    public final float cardWidth;
    public final float cardHeight;
    public final float spacing;

    public VirtualRecentsLayoutSpec(float cardWidth, float cardHeight, float spacing) {
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.spacing = spacing;
    }

    public static VirtualRecentsLayoutSpec of(int screenWidthDp, int screenHeightDp) {
        float width = Math.max(1, screenWidthDp);
        float height = Math.max(1, screenHeightDp);
        float cardHeight = height * 0.6f;
        float cardWidth = cardHeight * width / height;
        if (cardWidth > width * 0.7f) {
            cardWidth = width * 0.7f;
            cardHeight = cardWidth * height / width;
        }
        return new VirtualRecentsLayoutSpec(cardWidth, cardHeight, 16.0f);
    }
}
