package unnamed;

/** Kotlin's Ref.FloatRef as the snap fling's decay frame spills it: the offset the fling last reached. */
public final class OwnerRef {
    public float value;
}
