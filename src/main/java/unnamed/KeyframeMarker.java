/*
 * Value object for a keyframe id: markers are equal when their frameId ints match, and hash the
 * same way.
 */
package unnamed;

/** The id of the requested keyframe that is being sent. */
public final class KeyframeMarker {
    public final int frameId;

    public KeyframeMarker(int frameId) {
        this.frameId = frameId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyframeMarker && ((KeyframeMarker) other).frameId == frameId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(frameId);
    }

    @Override
    public String toString() {
        // Widening and masking print the id as unsigned, so -1 shows as 4294967295.
        return "KeyframeMarker(frameId=" + ((long) frameId & 4294967295L) + ")";
    }
}
