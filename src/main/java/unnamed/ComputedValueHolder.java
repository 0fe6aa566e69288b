/*
 * Wraps a Converter so it can act as a LocalValueHolder: computing a value hands the given
 * LocalValueScope to the converter and returns its result, and equality, hashing and the text form
 * all defer to that converter.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {
    public final Converter compute;
    public ComputedValueHolder(Converter compute) { this.compute = compute; }
    @Override
    public final Object compute(LocalValueScope map) {
        return compute.apply(map);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedValueHolder)) return false;
        return compute.equals(((ComputedValueHolder) other).compute);
    }
    @Override
    public final int hashCode() {
        return compute.hashCode();
    }
    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
