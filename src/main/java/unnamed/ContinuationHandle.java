package unnamed;

/**
 * A continuation as SuspendBlock code sees it. Not itself a Continuation, because SuspendBlock
 * returns its own frames under this name and their resumeWith returns the body's result; hand it
 * to kotlinx through CoroutineBridge.kotlin.
 */
public interface ContinuationHandle {
}
