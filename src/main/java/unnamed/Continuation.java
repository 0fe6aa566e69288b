/*
 * Callback contract that exposes a context and receives a result through resumeWith.
 */
package unnamed;

public interface Continuation {
    abstract CoroutineContext getContext();

    abstract void resumeWith(Object obj);
}
