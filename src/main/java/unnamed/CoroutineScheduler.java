package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The worker pool behind mz (kotlinx.coroutines' CoroutineScheduler): blocking blocks go to the
 * real Dispatchers.IO pool, the others to Dispatchers.Default.
 */
public final class CoroutineScheduler {

    /** dispatch: runs block on the pool; a tail dispatch yields to the blocks already queued. */
    public void c(Runnable block, boolean blocking, boolean tailDispatch) {
        kotlinx.coroutines.CoroutineDispatcher pool = blocking ? Dispatchers.getIO() : Dispatchers.getDefault();
        if (tailDispatch) {
            pool.dispatchYield(EmptyCoroutineContext.INSTANCE, block);
        } else {
            pool.dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
