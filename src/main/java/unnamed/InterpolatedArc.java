package unnamed;

/**
 * One piece of a keyframe spline (SplineData) for one pair of components, between two times: a
 * straight line, or a quarter ellipse around (anchorX, anchorY) with radii scaleX and scaleY. For a
 * line, anchorX and anchorY hold its slope (change per unit of time).
 */
public final class InterpolatedArc {
    private static final float HALF_PI = (float) (Math.PI / 2.0);

    public final boolean linear;
    private final boolean vertical;
    public final float startValue;
    public final float endValue;
    public final float invRange;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float anchorX;
    public final float anchorY;
    public final float scaleX;
    public final float scaleY;
    /** The ellipse angle that setProgress last set, as its cosine and sine. */
    public float cosAngle = 1.0f;
    public float sinAngle = 0.0f;

    public InterpolatedArc(boolean linear, boolean vertical, float startTime, float endTime, float startX, float startY, float endX, float endY) {
        this.linear = linear;
        this.vertical = vertical;
        this.startValue = startTime;
        this.endValue = endTime;
        this.invRange = 1.0f / (endTime - startTime);
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        if (linear) {
            this.anchorX = (endX - startX) * invRange;
            this.anchorY = (endY - startY) * invRange;
            this.scaleX = 0.0f;
            this.scaleY = 0.0f;
        } else if (vertical) {
            // Angle 0 at the start point and a quarter turn at the end; the start moves along y only.
            this.anchorX = endX;
            this.anchorY = startY;
            this.scaleX = startX - endX;
            this.scaleY = endY - startY;
        } else {
            // Angle a quarter turn at the start point and 0 at the end; the start moves along x only.
            this.anchorX = startX;
            this.anchorY = endY;
            this.scaleX = endX - startX;
            this.scaleY = startY - endY;
        }
    }

    /** Sets the angle for a time between startValue and endValue. */
    public void setProgress(float time) {
        float fraction = (time - startValue) * invRange;
        float angle = HALF_PI * (vertical ? fraction : 1.0f - fraction);
        cosAngle = (float) Math.cos(angle);
        sinAngle = (float) Math.sin(angle);
    }

    /** The change of x per unit of time at the angle setProgress set. */
    public float velocityX() {
        return -scaleX * sinAngle * angleRate();
    }

    /** The change of y per unit of time at the angle setProgress set. */
    public float velocityY() {
        return scaleY * cosAngle * angleRate();
    }

    private float angleRate() {
        return (vertical ? HALF_PI : -HALF_PI) * invRange;
    }
}
