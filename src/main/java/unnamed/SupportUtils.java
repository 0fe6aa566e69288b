package unnamed;

/** Composer helpers of the merged layout code. */
public abstract class SupportUtils {
    /** currentCompositeKeyHash (cj2.B). */
    public static int compoundKeyHash(xe0 composer) {
        return cj2.B(composer);
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless function takes arity arguments. */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
