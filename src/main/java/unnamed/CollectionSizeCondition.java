/*
 * Boolean supplier over a BoundedCounter: caseIndex 0 asks whether the counter can go down, and
 * any other index asks whether it can go up.
 */
package unnamed;

public final class CollectionSizeCondition extends IndexedKey implements ConditionSupplier {
    public final int caseIndex;
    public final BoundedCounter state;

    public CollectionSizeCondition(BoundedCounter state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object get() {
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                // Example: current 0 gives false, current 3 gives true.
                if (this.state.current.getValue() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                BoundedCounter counter = this.state;
                // Strict comparison: current 5 with limit 5 gives false.
                if (counter.current.getValue() < counter.limit.getValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
