package unnamed;

/**
 * A mutable scale (or offset) an animation settles; value is the current one.
 */
public final class ScaleHolder {
    public float value;
}
