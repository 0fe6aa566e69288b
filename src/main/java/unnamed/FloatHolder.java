package unnamed;

/** A mutable float captured by lambdas (Kotlin's Ref.FloatRef). */
public final class FloatHolder {
    public float value;
}
