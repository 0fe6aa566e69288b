package unnamed;

/**
 * A one-value animation vector (Compose's AnimationVector1D): its value read by index (get or
 * valueAt; 0 is the only index) and set by index, its size and a copy.
 */
public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    public float get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return value;
    }

    public float valueAt(int index) {
        return get(index);
    }

    /** The number of components: one. */
    public int size() {
        return 1;
    }

    /** A new vector with the same value. */
    public FloatVector copy() {
        return new FloatVector(value);
    }

    public void set(float newValue, int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        this.value = newValue;
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
