package unnamed;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl) under the argument order its
 * subclasses pass: arity, flags, the declaring class, the bound receiver, the name and the JVM
 * signature.
 */
public abstract class ReceiverReference extends FunctionRef {
    public ReceiverReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
