package unnamed;

/**
 * A waiting continuation (ev) resumed with a plain value: resume(v) is kotlin's Continuation.resume.
 */
public interface Resumable extends ev {
    default void resume(Object value) {
        resumeWith(value);
    }
}
