package unnamed;

/**
 * Kotlin's RestrictedSuspendLambda (the .kt pointer-input collectors): a SuspendLambda whose
 * receiver is a restricted scope.
 */
public abstract class lw1 extends SuspendLambda {
    public lw1(int arity, Object completion) {
        super(arity, completion);
    }
}
