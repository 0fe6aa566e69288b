/*
 * Computes a result from a scope and a float as a suspending call.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(Scope scope, float f, Continuation frame);
}
