package unnamed;

/**
 * Compose's Recomposer as the merged code keeps it: its state (a RunnerState flow), the job that
 * runs it, pending work and the cause it was closed with, all changed under stateLock.
 * Closing it is SwitchingFunction 16 (its effect job ended) and CompletionCallback 13.
 */
public final class CompositionRunner {
    public final Object stateLock = new Object();
    public final AtomicStateRef stateRef = new AtomicStateRef(RunnerState.Inactive);
    /** The state as a compare-and-set flow (null expected: plain set). */
    public final StateFlowValue state = new StateFlowValue() {
        @Override
        public Object getValue() {
            return stateRef.getValue();
        }

        @Override
        public boolean compareAndSet(Object expected, Object value) {
            return stateRef.compareAndSet(expected, value);
        }
    };
    public RunnerJob runnerJob;
    public Object pendingWork;
    public Throwable closeCause;

    public RunnerState currentState() {
        return (RunnerState) stateRef.getValue();
    }
}
