/*
 * Holds a single value, and two events are equal when their values are equal.
 */
package unnamed;

/** An event carrying one value. */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals handles null, so two events holding null are equal.
        return other instanceof ValueEvent && java.util.Objects.equals(((ValueEvent) other).value, value);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null value hashes to 0.
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ValueEvent(value=" + value + ")";
    }
}
