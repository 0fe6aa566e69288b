package unnamed;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl, which a Function1 of this project
 * can't extend): arity, flags, the declaring class, the bound receiver, the name and the JVM
 * signature.
 */
public abstract class ReceiverReference {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public ReceiverReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
