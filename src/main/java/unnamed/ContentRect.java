package unnamed;

/** The part of the stream frame the display's content occupies (letterboxing excluded). */
public final class ContentRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ContentRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "ContentRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
