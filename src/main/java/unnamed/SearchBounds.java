package unnamed;

import java.io.Serializable;

/** A rectangle in the root's coordinates: a focus node's bounds, and the focused one's that a 2-D search measures from. */
public final class SearchBounds implements Serializable {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SearchBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
