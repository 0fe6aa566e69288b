package unnamed;

/**
 * Kotlin's AdaptedFunctionReference: a bound reference adapted to another function type (here a
 * suspend function as a flow collector); it serves as the function delegate that equality of
 * the adapters compares.
 */
public final class AdaptedFunctionRef extends FunctionRef {

    public AdaptedFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
