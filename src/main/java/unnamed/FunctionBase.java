package unnamed;

/** A Kotlin lambda's base (kotlin.jvm.internal.Lambda) under the name the copied draw lambda uses: its arity. */
public abstract class FunctionBase extends IndexedKey {
    public FunctionBase(int arity) {
        super(arity);
    }
}
