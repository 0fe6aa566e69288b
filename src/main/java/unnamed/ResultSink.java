package unnamed;

/** Where a task's outcome events go (SwitchingFunction 17 emits SuccessEvent or ErrorEvent). */
public interface ResultSink {
    void emit(Object event);
}
