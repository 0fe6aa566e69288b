package unnamed;

/**
 * A bound one-argument function reference (`receiver::method`): invoking it calls that method on
 * the receiver with the argument and returns its result. It is a SessionListener, the app's
 * one-argument reference type, so it can be handed where a listener is taken (the launcher-apps
 * list model's save). lambdaId numbers the merged lambda classes; the reference itself tells what
 * to call.
 */
public final class SingleArgFunctionReference extends SessionListener {
    public SingleArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedClassId, int lambdaId) {
        super(arity, receiver, owner, name, signature, flags, mergedClassId, lambdaId);
    }

    @Override
    public Object invoke(Object p0) {
        return callReferenced(p0);
    }
}
