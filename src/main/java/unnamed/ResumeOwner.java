package unnamed;

/** Owner of a suspend function whose frame is a ResumeContinuation: resume re-enters it with that frame. */
public interface ResumeOwner {
    Object resume(Object argument, Continuation continuation);
}
