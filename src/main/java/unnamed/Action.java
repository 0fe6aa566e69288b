package unnamed;

/**
 * An action or factory with no arguments (a Kotlin Function0); the same as ConditionSupplier,
 * whose names (execute, invoke, get ...) it answers to.
 */
public interface Action extends ConditionSupplier {
}
