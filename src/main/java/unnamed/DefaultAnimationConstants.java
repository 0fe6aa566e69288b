/*
 * Shared default animation spec and default time spec, created once when the class loads.
 */
package unnamed;

public abstract class DefaultAnimationConstants {
    public static final SpecConfig DEFAULT_SPEC = AnimationSpecs.create(0, 7, null);
    public static final TimeSpec DEFAULT_TIME_SPEC = TimeSpec.DEFAULT;

    static {
        // Results are discarded.
        Math.max(1e-07F, Math.abs(0.1F));
        Math.max(0.0001F, 1.0F);
    }
}
