package unnamed;

import android.text.Layout;

/** Compose's TextLayout as FloatAccumulator reads it: the platform Layout (f) and its line/offset positions. */
public final class xf2 extends TextLayoutHolder {
    public final Layout f;

    public xf2(Layout layout) {
        super(layout);
        this.f = layout;
    }

    /** The end offset of a line. */
    public int f(int line) {
        return this.f.getLineEnd(line);
    }

    /** Primary horizontal position of an offset; upstream reads it at the end of the previous line. */
    public float h(int offset, boolean upstream) {
        int line = tg0.u(this.f, offset, upstream);
        if (line != this.f.getLineForOffset(offset)) {
            return this.f.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? this.f.getLineLeft(line) : this.f.getLineRight(line);
        }
        return this.f.getPrimaryHorizontal(offset);
    }

    /** Secondary horizontal position of an offset; upstream as in h. */
    public float i(int offset, boolean upstream) {
        int line = tg0.u(this.f, offset, upstream);
        if (line != this.f.getLineForOffset(offset)) {
            return this.f.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? this.f.getLineRight(line) : this.f.getLineLeft(line);
        }
        return this.f.getSecondaryHorizontal(offset);
    }
}
