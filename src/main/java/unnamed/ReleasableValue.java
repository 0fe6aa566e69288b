package unnamed;

/** A remembered value that is told when the composition forgets it without using it (FlowHolder.abandon). */
public interface ReleasableValue {
    void onAbandoned();
}
