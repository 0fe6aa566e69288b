/*
 * An immutable mouse wheel scroll step that holds an offset value, a timestamp and an
 * apply-immediately flag. Merging, equality and printing all handle the value through OffsetMath.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long l, long l2, boolean bl) {
        this.value = l;
        this.timeMillis = l2;
        this.shouldApplyImmediately = bl;
    }

    /**
     * Merges two deltas. The values are added with OffsetMath.plus and the later timestamp wins,
     * so 100 and 120 give 120. The flag comes from this delta, so the other delta's flag is
     * ignored.
     */
    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta mouseWheelScrollDelta) {
        long l = OffsetMath.plus(this.value, mouseWheelScrollDelta.value);
        long l2 = Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis);
        return new MouseWheelScrollDelta(l, l2, this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta other = (MouseWheelScrollDelta) object;
                // value is compared with OffsetMath.areEqual, together with exact matches on time
                // and flag.
                if (OffsetMath.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis
                        && this.shouldApplyImmediately == other.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds value, time and flag into one hash through a multiply-by-31 chain.
        int n = Long.hashCode(this.value) * 31;
        int n2 = HashUtils.hashLong(this.timeMillis, n, 31);
        return Boolean.hashCode(this.shouldApplyImmediately) + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MouseWheelScrollDelta(value=");
        stringBuilder.append(OffsetMath.format(this.value));
        stringBuilder.append(", timeMillis=");
        stringBuilder.append(this.timeMillis);
        stringBuilder.append(", shouldApplyImmediately=");
        stringBuilder.append(this.shouldApplyImmediately);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
