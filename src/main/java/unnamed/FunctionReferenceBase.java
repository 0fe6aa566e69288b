package unnamed;

/**
 * Base of the merged function-reference lambdas (Kotlin's FunctionReferenceImpl); the same as
 * FunctionRef, under the name its other subclasses use.
 */
public abstract class FunctionReferenceBase extends FunctionRef {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedClassId) {
        super(arity, receiver, owner, name, signature, flags, mergedClassId);
    }
}
