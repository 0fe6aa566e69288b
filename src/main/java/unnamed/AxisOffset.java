package unnamed;

/** A scroll amount along one axis, restored from a saved list [amount, vertical]. */
public final class AxisOffset {
    public static final AxisOffset DEFAULT = new AxisOffset(Axis.Vertical, 0.0F);

    public final Axis axis;
    public final float amount;

    public AxisOffset(Axis axis, float amount) {
        this.axis = axis;
        this.amount = amount;
    }
}
