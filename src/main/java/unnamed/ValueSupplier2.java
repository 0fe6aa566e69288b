/*
 * Joins ValueKey and ConditionSupplier and adds a get method that returns a value.
 */
package unnamed;

public interface ValueSupplier2 extends ValueKey, ConditionSupplier {

    public abstract Object get();
}
