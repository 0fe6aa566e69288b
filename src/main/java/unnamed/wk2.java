/*
 * Dispatcher whose toString reports Dispatchers.IO. Both dispatch methods hand the block to
 * mz.i.h.c and differ only in the last flag: true for A, false for z.
 */
package unnamed;

public final class wk2 extends ow {

    public static final wk2 h = new wk2();

    @Override
    public final void A(CoroutineContext context, Runnable block) {
        mz.i.h.c(block, true, true);
    }

    @Override
    public final ow C(int parallelism) {
        MiscHelpersKt.requirePositiveParallelism(parallelism);
        // A parallelism at or above MAX_PARALLELISM returns this dispatcher unchanged, and smaller
        // values go to the superclass.
        if (parallelism >= DispatcherConstants.MAX_PARALLELISM) {
            return this;
        }
        return super.C(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void z(CoroutineContext context, Runnable block) {
        mz.i.h.c(block, true, false);
    }
}
