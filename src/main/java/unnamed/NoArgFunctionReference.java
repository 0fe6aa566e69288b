package unnamed;

/**
 * A bound no-argument function reference (`receiver::method`): invoking it calls that method on
 * the receiver and returns its result. lambdaId numbers the merged lambda classes; the
 * reference itself tells what to call.
 */
public final class NoArgFunctionReference extends FunctionRef implements ConditionSupplier {
    public NoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedClassId, int lambdaId) {
        super(arity, receiver, owner, name, signature, flags, mergedClassId);
    }

    @Override
    public Object invoke() {
        return callReferenced();
    }
}
