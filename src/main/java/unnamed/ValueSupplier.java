/*
 * Supplies a value from a DraggableAnchorsState chosen by mode. Mode 0 gives the anchors, mode 1
 * pairs them with anchorFraction in a BundleEntry, and any other mode resolves the target value.
 */
package unnamed;

public final class ValueSupplier extends IndexedKey implements ConditionSupplier {
    public final int mode;
    public final DraggableAnchorsState state;

    public ValueSupplier(DraggableAnchorsState draggableAnchorsState, int i) {
        super(0);
        this.mode = i;
        this.state = draggableAnchorsState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.state.getAnchors();
            case 1:
                return new BundleEntry(this.state.getAnchors(), this.state.anchorFraction.getValue());
            default:
                DraggableAnchorsState draggableAnchorsState = this.state;
                Object targetValue = draggableAnchorsState.animationJob.getValue();
                // Precedence: the animation value; else, when offset is not NaN, the anchor
                // closest to it; else currentValue, which also covers closestAnchor returning
                // null.
                if (targetValue == null) {
                    if (!Float.isNaN(draggableAnchorsState.offset.getFloatValue())) {
                        targetValue = draggableAnchorsState.getAnchors().closestAnchor(draggableAnchorsState.offset.getFloatValue());
                        if (targetValue == null) {
                            targetValue = draggableAnchorsState.currentValue.getValue();
                        }
                    } else {
                        targetValue = draggableAnchorsState.currentValue.getValue();
                    }
                }

                return targetValue;
        }
    }
}
