package unnamed;

/**
 * A bound two-argument function reference (`receiver::method`), e.g. a composable lambda's own
 * invoke handed to its restart scope: invoking it calls that method on the receiver.
 */
public final class FunctionReferenceLambda extends FunctionRef implements ComposeLambda {

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedClassId) {
        super(arity, receiver, owner, name, signature, flags, mergedClassId);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        if (this.receiver instanceof kotlin.jvm.functions.Function2 && "invoke".equals(this.name)) {
            return ((kotlin.jvm.functions.Function2) this.receiver).invoke(p0, p1);
        }
        return callReferenced(p0, p1);
    }
}
