package unnamed;

/** Owner of a suspend function whose frame is a CollectContinuation: process re-enters it with that frame. */
public interface CollectHandler {
    Object process(Object argument, Continuation continuation);
}
