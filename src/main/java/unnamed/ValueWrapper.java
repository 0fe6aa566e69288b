/*
 * Wraps one possibly null value with null-safe value equality.
 */
package unnamed;

public final class ValueWrapper {
    public static final ValueWrapperCompanion EMPTY = new ValueWrapperCompanion();
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        // There is no same-instance shortcut; equality always compares the wrapped values.
        if (other instanceof ValueWrapper) {
            Object otherValue = ((ValueWrapper) other).value;
            if (NullSafeEquals.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object current = this.value;
        if (current == null) {
            return 0;
        }
        return current.hashCode();
    }

    public final String toString() {
        Object current = this.value;
        // A SpecialValue prints as itself; anything else prints as Value(...), for example
        // Value(42) or Value(null).
        if (current instanceof SpecialValue) {
            return current.toString();
        }
        return "Value(" + current + ")";
    }
}
