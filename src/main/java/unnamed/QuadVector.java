package unnamed;

/** A four-value animation vector (Compose's AnimationVector4D), the form a Rect animates in. */
public final class QuadVector {
    public final float v1;
    public final float v2;
    public final float v3;
    public final float v4;

    public QuadVector(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }
}
