package unnamed;

/** Owner of a suspend function whose frame is a ScopedContinuation: dispatch re-enters it with that frame. */
public interface CoroutineDispatcher {
    Object dispatch(Continuation continuation);
}
