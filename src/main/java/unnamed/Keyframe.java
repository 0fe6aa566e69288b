package unnamed;

/** One keyframe: its value, and the easing of the segment it starts (null for the spec's default). */
public final class Keyframe {
    public final FloatVector value;
    public final Easing easing;

    public Keyframe(FloatVector value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
