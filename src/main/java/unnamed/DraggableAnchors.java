package unnamed;

import java.util.List;

/**
 * The anchors of a draggable (Compose's DraggableAnchors): each value (key) with its offset
 * (position), in the same order.
 */
public final class DraggableAnchors {
    public final List keys;
    public final float[] positions;

    public DraggableAnchors(List<Object> keys, float[] positions) {
        this.keys = keys;
        this.positions = positions;
    }

    public List getKeys() {
        return this.keys;
    }

    public float[] getPositions() {
        return this.positions;
    }

    /** The offset of the value, or NaN when it is no anchor. */
    public float positionOf(Object value) {
        int index = this.keys.indexOf(value);
        return index < 0 ? Float.NaN : this.positions[index];
    }

    /** The value whose offset is nearest to the given one, or null with no anchors. */
    public Object closestAnchor(float offset) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (int i = 0; i < this.positions.length; i++) {
            float distance = Math.abs(offset - this.positions[i]);
            if (distance <= best) {
                best = distance;
                closest = this.keys.get(i);
            }
        }
        return closest;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DraggableAnchors && this.keys.equals(((DraggableAnchors) other).keys)
                && java.util.Arrays.equals(this.positions, ((DraggableAnchors) other).positions);
    }

    @Override
    public int hashCode() {
        return 31 * this.keys.hashCode() + java.util.Arrays.hashCode(this.positions);
    }
}
