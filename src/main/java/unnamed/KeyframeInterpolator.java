package unnamed;

/**
 * A duration-based animation spec over animation vectors (Compose's
 * VectorizedDurationBasedAnimationSpec): its delay, its duration in milliseconds, and its value and
 * velocity at a play time in nanoseconds.
 */
public interface KeyframeInterpolator {
    int getStartIndex();

    int getDuration();

    FloatVector getValue(long playTimeNanos, FloatVector startValue, FloatVector endValue, FloatVector startVelocity);

    FloatVector getVelocity(long playTimeNanos, FloatVector startValue, FloatVector endValue, FloatVector startVelocity);
}
