package unnamed;

/** Owner of a suspend function whose frame is a SuspendCallContinuation: process re-enters it with that frame. */
public interface SuspendOwner {
    Object process(Object first, Object second, Continuation continuation);
}
