/*
 * Wraps a delegate continuation and keeps its resume state in the volatile result field, which
 * changes only by compare-and-set through resultUpdater. Starting from the suspended marker, the
 * first resumeWith swaps in RESUMED and forwards, and later calls only log a warning, even when
 * they race on several threads. Context and caller frame come straight from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Continuation wrapper that forwards at most one resumption to its delegate.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame
{
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation.class, Object.class, "result");

    public final Continuation delegate;

    private volatile Object result;

    public SafeContinuation(final Continuation delegate)
    {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Starting at COROUTINE_SUSPENDED means the first resumeWith goes directly to the
        // delegate.
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame()
    {
        final Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame)
        {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final void resumeWith(final Object result)
    {
        while (true)
        {
            final Object obj = this.result;
            // In the UNDECIDED state the result is stored in the field instead of being forwarded.
            if (obj == CoroutineSingletons.UNDECIDED)
            {
                final AtomicReferenceFieldUpdater watcher = resultUpdater;
                do
                {
                    // If another thread changes the state first, the inner loop ends and the outer
                    // loop reads the new state again.
                    if (watcher.compareAndSet(this, CoroutineSingletons.UNDECIDED, result))
                    {
                        return;
                    }
                }
                while (watcher.get(this) == CoroutineSingletons.UNDECIDED);
            }
            else if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
            {
                final AtomicReferenceFieldUpdater watcher = resultUpdater;
                final Object c = CoroutineSingletons.RESUMED;
                do
                {
                    // Swapping to RESUMED before calling the delegate means a racing second call
                    // sees RESUMED and only warns.
                    if (watcher.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, c))
                    {
                        this.delegate.resumeWith(result);
                        return;
                    }
                }
                while (watcher.get(this) == CoroutineSingletons.COROUTINE_SUSPENDED);
            }
            else
            {
                // Any other value, RESUMED or an already stored result, ends here without touching
                // the delegate.
                ErrorUtils.warn("Already resumed");
                return;
            }
        }
    }

    @Override
    public final CoroutineContext getContext()
    {
        return this.delegate.getContext();
    }

    @Override
    public final String toString()
    {
        return "SafeContinuation for " + this.delegate;
    }
}
