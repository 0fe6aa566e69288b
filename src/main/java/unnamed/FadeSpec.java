/*
 * Holds the alpha a fade starts or ends at and its animation spec, with value equality and a
 * matching hash, so two fades with equal fields compare equal.
 */
package unnamed;

/** Compose's Fade of an enter/exit transition: the alpha it fades from/to and its animation spec. */
public final class FadeSpec {
    public final float alpha;
    public final Object animationSpec;

    public FadeSpec(float alpha, Object animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode below.
        return other instanceof FadeSpec && Float.compare(((FadeSpec) other).alpha, alpha) == 0
                && NullSafeEquals.areEqual(((FadeSpec) other).animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        // A null spec adds 0, so a fade of alpha 0.5f with no spec hashes to Float.hashCode(0.5f)
        // * 31.
        return Float.hashCode(alpha) * 31 + (animationSpec == null ? 0 : animationSpec.hashCode());
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ')';
    }
}
