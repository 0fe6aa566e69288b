package unnamed;

/** One keyframe of a KeyframesBuilder: value at timeMillis, and b, the easing of the segment it starts (null: linear). */
public final class KeyframeEntry {
    public final float value;
    public final int timeMillis;
    public Easing b;

    public KeyframeEntry(float value, int timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
