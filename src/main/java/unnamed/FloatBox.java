package unnamed;

/**
 * Kotlin's Ref.FloatRef: a mutable float a lambda can write.
 */
public final class FloatBox {
    public float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
