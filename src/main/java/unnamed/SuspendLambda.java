package unnamed;

/**
 * A suspend lambda: a ContinuationImpl with an arity. Its receiver (a scope, a value) comes in
 * through create / j.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }
}
