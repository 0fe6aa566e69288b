/*
 * A RestrictedCoroutine step that hands its argument to MathUtils2.checkResult and then returns
 * that same argument unchanged.
 */
package unnamed;

public final class NonNullCheck extends RestrictedCoroutine {
    @Override
    public final Object process(Object arg) {
        MathUtils2.checkResult(arg);
        return arg;
    }
    public NonNullCheck(ContinuationHandle continuation) {
        super(continuation);
    }
}
