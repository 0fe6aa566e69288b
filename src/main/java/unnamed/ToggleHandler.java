package unnamed;

/**
 * A two-argument function reference (Kotlin's FunctionReferenceImpl) to receiver.name(a, b): the
 * redirect finder's findRedirect and the service's orientation step before a redirect.
 */
public final class ToggleHandler extends FunctionReferenceBase implements TwoArgFunction {
    public final int kind;

    public ToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, mergedFlags);
        this.kind = kind;
    }

    @Override
    public Object call(Object first, Object second) {
        return callReferenced(first, second);
    }
}
