/*
 * Draw callback that strokes a horizontal line of the given dp width across the full width of the
 * draw area, lowered by half the stroke so the whole stroke lies inside the top edge.
 */
package unnamed;

public final class ColorDrawAction implements Converter {
    public final float sizeDp;
    public final long color;

    public ColorDrawAction(float sizeDp, long color) {
        this.sizeDp = sizeDp;
        this.color = color;
    }

    @Override
    public final Object convert(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float sizePx = drawScope.toPx(this.sizeDp);
        float offsetX = drawScope.toPx(this.sizeDp) / 2.0f;
        // Packs x into the high 32 bits and y into the low 32 bits: x 0, y half the stroke; at
        // density 2 and 2 dp the stroke is 4 px and y is 2.
        long offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | ((Float.floatToRawIntBits(offsetX) & 4294967295L) << 0);
        // The high 32 bits of the size hold the width, which becomes the end x.
        float offsetY = Float.intBitsToFloat((int) (4294967295L & (drawScope.getSize() >> 32)));
        float endY = drawScope.toPx(this.sizeDp) / 2.0f;
        long end = ((long) Float.floatToRawIntBits(offsetY) << 32) | ((Float.floatToRawIntBits(endY) & 4294967295L) << 0);
        drawScope.drawLine(this.color, offset, end, sizePx);
        return UnitObject.INSTANCE;
    }
}
