package unnamed;

/** Parent data carrying one float for the parent layout (a child's weight / scroll value). */
public final class FloatParentData {
    public float value;

    public FloatParentData(float value) {
        this.value = value;
    }
}
