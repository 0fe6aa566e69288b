package unnamed;

/**
 * kotlinx.coroutines' CoroutineDispatcher under its obfuscated name, as a real dispatcher: z is
 * dispatch, A dispatchYield and C limitedParallelism, so the app's dispatchers run real coroutines.
 */
public abstract class ow extends kotlinx.coroutines.CoroutineDispatcher {

    public abstract void z(CoroutineContext context, Runnable block);

    public void A(CoroutineContext context, Runnable block) {
        z(context, block);
    }

    /** A view of this dispatcher that runs at most parallelism blocks at once (kotlinx's LimitedDispatcher). */
    public ow C(int parallelism) {
        return new Limited(super.limitedParallelism(parallelism));
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        z(CoroutineBridge.context(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        A(CoroutineBridge.context(context), block);
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
        return C(parallelism);
    }

    /** The real limited dispatcher as an ow. */
    private static final class Limited extends ow {
        private final kotlinx.coroutines.CoroutineDispatcher real;

        Limited(kotlinx.coroutines.CoroutineDispatcher real) {
            this.real = real;
        }

        @Override
        public void z(CoroutineContext context, Runnable block) {
            this.real.dispatch(CoroutineBridge.real(context), block);
        }

        @Override
        public String toString() {
            return this.real.toString();
        }
    }
}
